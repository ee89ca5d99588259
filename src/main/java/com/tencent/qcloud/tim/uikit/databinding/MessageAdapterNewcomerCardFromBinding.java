/*
 * Keeps typed references to the ConstraintLayout root and five child views of the
 * message_adapter_newcomer_card_from layout, so callers do not repeat id lookups. Instances come
 * only through the static factories. inflate builds the view tree and passes it to bind, and bind
 * resolves each child by id before it calls the private constructor. Every field is final and set
 * once, so a binding describes one view tree for its whole life. A tree that lacks any required
 * child makes bind throw, so no partly filled binding is ever returned.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterNewcomerCardFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar0;

  @NonNull
  public final AppCompatTextView baseInfo;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so the null checks in bind always run before any caller can obtain a binding.
   */
  private MessageAdapterNewcomerCardFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar0, @NonNull AppCompatTextView baseInfo,
      @NonNull AppCompatTextView confirmBtn, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar0 = avatar0;
    this.baseInfo = baseInfo;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterNewcomerCardFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterNewcomerCardFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off and adds the view afterwards, so bind always receives
    // the layout's own root rather than the parent that an attaching inflate would return. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.message_adapter_newcomer_card_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterNewcomerCardFromBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id always holds the id tried last, so the first missing
    // child sets the message. For example, if avatar0 is found but baseInfo is not, id still
    // equals the baseInfo id when the block is left.
    missingId: {
      id = R.id.avatar0;
      ShapeableImageView avatar0 = ViewBindings.findChildViewById(rootView, id);
      if (avatar0 == null) {
        break missingId;
      }

      id = R.id.baseInfo;
      AppCompatTextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a ConstraintLayout
      // fails with ClassCastException.
      return new MessageAdapterNewcomerCardFromBinding((ConstraintLayout) rootView, avatar0,
          baseInfo, confirmBtn, content, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which keeps the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
