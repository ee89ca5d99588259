/*
 * Inflates or wraps the item_recommend_dynamic layout and exposes its ConstraintLayout root twice:
 * once through getRoot and once as clView, beside five required image and text children. The
 * inflate overloads hand the tree to bind. bind checks each child ID in order and returns the
 * binding, or throws with the resource name of the first missing ID.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking up
   * a child.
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
      @NonNull ConstraintLayout clView, @NonNull ImageView ivHead, @NonNull ShapeableImageView ivImage,
      @NonNull ImageView ivType, @NonNull TextView tvMsg, @NonNull TextView tvName) {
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
    // Uses a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clView is the root itself, cast before any lookup, so a non-ConstraintLayout root fails
      // here with ClassCastException before any child ID is checked.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // From here on each child is searched beneath the root; the first null result breaks out
      // with id set to that child, e.g. R.id.iv_type if the head and image views exist but the
      // type icon does not.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and clView are passed as two arguments but refer to one object, so changes made
      // through either show up in both.
      return new ItemRecommendDynamicBinding((ConstraintLayout) rootView, clView, ivHead, ivImage,
          ivType, tvMsg, tvName);
    }
    // The numeric ID is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
