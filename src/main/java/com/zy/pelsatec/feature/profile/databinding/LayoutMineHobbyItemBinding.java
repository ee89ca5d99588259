/*
 * Binds the layout_mine_hobby_item row, whose LinearLayout root holds top and bottom dividers,
 * left and right icons, a left text and a LabelsView. inflate builds the tree from the layout
 * resource and hands it to bind, which looks up seven children in a fixed order and returns a
 * binding only when every one is present. All fields are final and set once in the private
 * constructor, so a binding keeps the views it was built with.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMineHobbyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LabelsView labelsRcv;

  /**
   * Looked up by the ll_root ID rather than cast from rootView, so it is whichever view carries
   * that ID in the inflated tree.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvLeftText;

  private LayoutMineHobbyItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull LabelsView labelsRcv,
      @NonNull LinearLayout llRoot, @NonNull TextView tvLeftText) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.labelsRcv = labelsRcv;
    this.llRoot = llRoot;
    this.tvLeftText = tvLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHobbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does it, so the parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_hobby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHobbyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider_bottom, divider_top, iv_left_icon, iv_right_icon,
    // labels_rcv, ll_root, tv_left_text, and id is left on the first one missing; for example, if
    // only labels_rcv is absent, the first four succeed and the exception names labels_rcv.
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
      ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.labels_rcv;
      LabelsView labelsRcv = (LabelsView) ViewBindings.findChildViewById(rootView, id);
      if (labelsRcv == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new LayoutMineHobbyItemBinding((LinearLayout) rootView, dividerBottom, dividerTop,
          ivLeftIcon, ivRightIcon, labelsRcv, llRoot, tvLeftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
