/*
 * Binds the dialog_voice_in_party layout: a ConstraintLayout root and nine required child views.
 * These include an enter button container, a head image, an image list, name, hot-value and
 * mic-count texts, and a plain view. inflate builds the tree and passes its root to bind. bind can
 * also be called on a root from elsewhere. bind finds the children by id in declaration order and
 * throws on the first one that is absent, so a returned binding never holds a null view. Each
 * view's class must fit its field's declared type, because the lookups cast to it.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.view.MarginRightImageListView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class DialogVoiceInPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout rather than a Button, so click handling is set on the container.
   */
  @NonNull
  public final LinearLayout btnEnter;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MarginRightImageListView imgListView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RadiusTextView tvHoldMicNumber;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any view class under the id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, once all nine views have been found.
   */
  private DialogVoiceInPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEnter, @NonNull ImageView imageView1,
      @NonNull MarginRightImageListView imgListView, @NonNull ImageView ivHead,
      @NonNull TextView textView, @NonNull RadiusTextView tvHoldMicNumber,
      @NonNull TextView tvHotValue, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.imageView1 = imageView1;
    this.imgListView = imgListView;
    this.ivHead = ivHead;
    this.textView = textView;
    this.tvHoldMicNumber = tvHoldMicNumber;
    this.tvHotValue = tvHotValue;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceInPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root. The caller decides where it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceInPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflater returns this layout's root, then adds it to parent
    // only when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_voice_in_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceInPartyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnEnter;
      LinearLayout btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imgListView;
      // This lookup fails with ClassCastException if the view under imgListView is not a
      // MarginRightImageListView.
      MarginRightImageListView imgListView = ViewBindings.findChildViewById(rootView, id);
      if (imgListView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvHoldMicNumber;
      // Declared as RadiusTextView, so the layout must use that class for tvHoldMicNumber.
      RadiusTextView tvHoldMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldMicNumber == null) {
        break missingId;
      }

      id = R.id.tvHotValue;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new DialogVoiceInPartyBinding((ConstraintLayout) rootView, btnEnter, imageView1,
          imgListView, ivHead, textView, tvHoldMicNumber, tvHotValue, tvName, view);
    }
    // Converts the id from the failed step into its resource name. A missing tvHotValue, for
    // example, produces a message ending in "id/tvHotValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
