/*
 * Binds the bottom-popup item layout, a LinearLayout root with two text views, two image views and
 * one plain view. The inflate overloads inflate R.layout.item_base_bottom_popup and call bind,
 * which looks the five children up in a fixed order and builds the holder only when all of them
 * are found.
 */
package com.zy.pelsatec.general.business.databinding;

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

import com.zy.pelsatec.general.business.R;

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

  /**
   * Typed as plain View, so whatever widget carries R.id.view in the layout is accepted.
   */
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
    // Inflating against parent without attaching lets the parent supply the root's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_base_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseBottomPopupBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id looked up last.
    int id;
    // Lookups run description_tv, left_icon_iv, right_icon_iv, tv_click, then view; the first null
    // stops the block, so with both icons missing only left_icon_iv is named.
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all five children are found.
      return new ItemBaseBottomPopupBinding((LinearLayout) rootView, descriptionTv, leftIconIv,
          rightIconIv, tvClick, view);
    }
    // The name comes from the id held when the block broke, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
