/*
 * Wraps the item_base_bottom_popup layout: a LinearLayout root with a description text, left and
 * right icons, a clickable text and a plain View child named view. inflate creates the tree and
 * hands its root to bind, which resolves the five children in a fixed order and stores them in
 * final fields for callers to read. A root of another type or a missing child makes bind throw
 * rather than return a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemBaseBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView leftIconIv;

  @NonNull
  public final ImageView rightIconIv;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final View view;

  private ItemBaseBottomPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView leftIconIv,
      @NonNull ImageView rightIconIv, @NonNull TextView tvClick, @NonNull View view) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.leftIconIv = leftIconIv;
    this.rightIconIv = rightIconIv;
    this.tvClick = tvClick;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when attachToParent is set, gives the
    // root parent's layout params either way; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_base_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseBottomPopupBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.left_icon_iv;
      ImageView leftIconIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIconIv == null) {
        break missingId;
      }

      id = R.id.right_icon_iv;
      ImageView rightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconIv == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so a widget of any type with this id satisfies the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemBaseBottomPopupBinding((LinearLayout) rootView, descriptionTv, leftIconIv,
          rightIconIv, tvClick, view);
    }
    // Example: with tv_click missing, id is R.id.tv_click when the break fires, so the message
    // names tv_click and view is not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
