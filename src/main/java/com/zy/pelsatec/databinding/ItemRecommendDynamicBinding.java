/*
 * Exposes the item_recommend_dynamic layout: a ConstraintLayout root, reachable both through
 * getRoot and as clView, plus two images, a shapeable image and two text views. bind takes the
 * root first, then looks up the five children in order. It throws a NullPointerException naming
 * the first id it cannot find. inflate only builds the view tree and delegates to bind.
 */
package com.zy.pelsatec.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class ItemRecommendDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private ItemRecommendDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView ivHead,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivType, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivHead = ivHead;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_recommend_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs before any lookup, so a root of another type throws
    // ClassCastException before any missing-id check.
    missingId: {
      // The root layout itself serves as clView
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // findChildViewById searches the views under rootView, not rootView itself, so clView is
      // taken from the root directly.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the root and once as clView.
      return new ItemRecommendDynamicBinding((ConstraintLayout) rootView, clView, ivHead, ivImage,
          ivType, tvMsg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
