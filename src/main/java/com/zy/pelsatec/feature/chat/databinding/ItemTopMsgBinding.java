/*
 * Holds typed references to the five views of the item_top_msg layout, whose root is a
 * ConstraintLayout: an avatar image, a LinearLayout and three text views. Inflating through either
 * overload ends in bind, which resolves the ids in the order avatar, name container, name, online
 * and type. It returns a new object only when every one is found, and throws with the first
 * missing id otherwise.
 */
package com.zy.pelsatec.feature.chat.databinding;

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

import com.zy.pelsatec.feature.chat.R;

public final class ItemTopMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgAvatar;

  /**
   * Typed as LinearLayout, so bind fails with ClassCastException if the view with this id is
   * another kind of layout.
   */
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvType;

  private ItemTopMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsgAvatar,
      @NonNull LinearLayout llName, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivMsgAvatar = ivMsgAvatar;
    this.llName = llName;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; adding to parent happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMsgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id when a view is missing.
    int id;
    // If, say, tvOnline is absent, id holds R.id.tvOnline when the break runs and the error names
    // that id, even though tvType was never checked.
    missingId: {
      id = R.id.ivMsgAvatar;
      ImageView ivMsgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsgAvatar == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, so a wrong root type surfaces only when all
      // five children exist.
      return new ItemTopMsgBinding((ConstraintLayout) rootView, ivMsgAvatar, llName, tvName,
          tvOnline, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
