/*
 * Keeps typed references to the ConstraintLayout root and five child views of the
 * message_adapter_newcomer_card_to layout. The inflate overloads create the view tree and delegate
 * to bind. bind looks up every child by id and only then builds the binding through the private
 * constructor. All fields are final, non-null and fixed at construction. If a required child is
 * absent, bind throws a NullPointerException that names the missing id instead of returning a
 * binding with gaps.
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

public final class MessageAdapterNewcomerCardToBinding implements ViewBinding {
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
   * Reachable only from bind, which has already checked every argument for null.
   */
  private MessageAdapterNewcomerCardToBinding(@NonNull ConstraintLayout rootView,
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
  public static MessageAdapterNewcomerCardToBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the view unattached, with no parent used for its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterNewcomerCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root stays the inflated layout's root view.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.message_adapter_newcomer_card_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterNewcomerCardToBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block through break, with id still holding that lookup's id.
    // If title alone is missing, the four earlier checks pass and the message names the title id.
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

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new MessageAdapterNewcomerCardToBinding((ConstraintLayout) rootView, avatar0, baseInfo,
          confirmBtn, content, title);
    }
    // Reached only through a break, so id always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
