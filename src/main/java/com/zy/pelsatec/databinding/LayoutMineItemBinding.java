/*
 * Binds the mine item layout, which has top and bottom dividers, left and right icons, an inner
 * linear layout, a switch button and two text views. Both inflate overloads produce the root and
 * defer to bind, which can also wrap a tree inflated elsewhere. bind resolves the eight ids one
 * after another and keeps the last attempted id in a local variable. On the first miss it turns
 * that id into its resource name for the exception message, so a returned binding has all eight
 * fields set.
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

import com.suke.widget.SwitchButton;
import com.zy.pelsatec.R;

/**
 * A view binding class for the resource {@code layout/layout_mine_item} layout file.
 */
public final class LayoutMineItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final View dividerBottom;
  @NonNull public final View dividerTop;
  @NonNull public final ImageView ivLeftIcon;
  @NonNull public final ImageView ivRightIcon;
  @NonNull public final LinearLayout llRoot;
  /**
   * A third-party switch widget. The binding only stores it, leaving its checked state and
   * listeners to the caller.
   */
  @NonNull public final SwitchButton switchBtn;
  @NonNull public final TextView tvRightText;
  @NonNull public final TextView tvTextContent;

  /**
   * Private so that bindings are created only by bind, after every child has been checked.
   */
  private LayoutMineItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon,
      @NonNull LinearLayout llRoot, @NonNull SwitchButton switchBtn,
      @NonNull TextView tvRightText, @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llRoot = llRoot;
    this.switchBtn = switchBtn;
    this.tvRightText = tvRightText;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in for layout params only. When attachToParent is true, the next line adds
    // the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error
    // path; the block cannot end normally because it finishes with a return.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      // This is the last check. If only tv_text_content is absent, all seven earlier views are
      // found first and the message names this id.
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      return new LayoutMineItemBinding((LinearLayout) rootView, dividerBottom, dividerTop,
          ivLeftIcon, ivRightIcon, llRoot, switchBtn, tvRightText, tvTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
