/*
 * Binds the item_affinity_keepsake layout, which carries two images and two text views under a
 * ConstraintLayout root. inflate creates the tree, bind resolves the four views by id in a fixed
 * order, and the private constructor stores them in public final fields for callers to use.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.family.R;

public final class ItemAffinityKeepsakeBinding implements ViewBinding {
  /**
   * Kept private. getRoot is the only way to reach it, and returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKeepsakeBg;

  @NonNull
  public final ImageView ivKeepsakeIcon;

  @NonNull
  public final TextView tvKeepsakeAmount;

  @NonNull
  public final TextView tvKeepsakeName;

  private ItemAffinityKeepsakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKeepsakeBg, @NonNull ImageView ivKeepsakeIcon,
      @NonNull TextView tvKeepsakeAmount, @NonNull TextView tvKeepsakeName) {
    this.rootView = rootView;
    this.ivKeepsakeBg = ivKeepsakeBg;
    this.ivKeepsakeIcon = ivKeepsakeIcon;
    this.tvKeepsakeAmount = tvKeepsakeAmount;
    this.tvKeepsakeName = tvKeepsakeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityKeepsakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityKeepsakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params even when it is not attached. Pass attachToParent
    // true only with a non-null parent.
    View root = inflater.inflate(R.layout.item_affinity_keepsake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success each of the four fields is non-null. With iv_keepsake_icon missing, id holds
   * iv_keepsake_icon at the break, and the two later lookups never run.
   */
  @NonNull
  public static ItemAffinityKeepsakeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_keepsake_bg;
      ImageView ivKeepsakeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepsakeBg == null) {
        break missingId;
      }

      id = R.id.iv_keepsake_icon;
      ImageView ivKeepsakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepsakeIcon == null) {
        break missingId;
      }

      id = R.id.tv_keepsake_amount;
      TextView tvKeepsakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepsakeAmount == null) {
        break missingId;
      }

      id = R.id.tv_keepsake_name;
      TextView tvKeepsakeName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepsakeName == null) {
        break missingId;
      }

      return new ItemAffinityKeepsakeBinding((ConstraintLayout) rootView, ivKeepsakeBg,
          ivKeepsakeIcon, tvKeepsakeAmount, tvKeepsakeName);
    }
    // The exception is a NullPointerException carrying the resource name, so a caller that catches
    // it can see which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
