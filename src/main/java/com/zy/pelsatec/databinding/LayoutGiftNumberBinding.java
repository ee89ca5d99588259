/*
 * Holds typed references to the views of layout_gift_number, a ConstraintLayout root with eight
 * required children: four ImageViews, three TextViews and one LinearLayout. inflate parses the
 * layout and passes the root to bind. bind finds every child by id in a fixed order and either
 * returns the binding or throws naming the first child that is absent. All fields are final and
 * set once in the private constructor, so a binding never changes which views it refers to.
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

import com.zy.pelsatec.R;

public final class LayoutGiftNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNumber;

  /**
   * Holds an ImageView, so callers must use ImageView methods on it.
   */
  @NonNull
  public final ImageView tvGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWho;

  @NonNull
  public final LinearLayout view5;

  private LayoutGiftNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView8,
      @NonNull ImageView ivHead, @NonNull ImageView ivNumber, @NonNull ImageView tvGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvUserName, @NonNull TextView tvWho,
      @NonNull LinearLayout view5) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivHead = ivHead;
    this.ivNumber = ivNumber;
    this.tvGift = tvGift;
    this.tvGiftName = tvGiftName;
    this.tvUserName = tvUserName;
    this.tvWho = tvWho;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; add it to a container
    // yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach=false, so the returned view is the layout root and
    // not the parent. attachToParent=true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in field order. The id assigned last before a break is the one reported.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.tvGift;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but another type throws ClassCastException instead of taking the missing-id
      // path.
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWho;
      TextView tvWho = ViewBindings.findChildViewById(rootView, id);
      if (tvWho == null) {
        break missingId;
      }

      id = R.id.view5;
      LinearLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutGiftNumberBinding((ConstraintLayout) rootView, imageView8, ivHead, ivNumber,
          tvGift, tvGiftName, tvUserName, tvWho, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
