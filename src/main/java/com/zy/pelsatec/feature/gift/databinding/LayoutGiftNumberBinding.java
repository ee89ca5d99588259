/*
 * Wraps a layout whose root is a ConstraintLayout and that contains eight required child views,
 * giving callers typed references to them. The inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order and then either returns a filled-in
 * binding or throws, naming the first view it could not find. Once built, a binding only holds the
 * references and never looks views up again.
 */
package com.zy.pelsatec.feature.gift.databinding;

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

import com.zy.pelsatec.feature.gift.R;

/**
 * Instances come only from bind, so every public field is non-null whenever a caller can see it.
 */
public final class LayoutGiftNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNumber;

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

  private LayoutGiftNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull ImageView ivHead, @NonNull ImageView ivNumber,
      @NonNull ImageView tvGift, @NonNull TextView tvGiftName, @NonNull TextView tvUserName,
      @NonNull TextView tvWho, @NonNull LinearLayout view5) {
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
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout parameters and addView
    // below does the attaching; with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftNumberBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups follow field order, and the first null result leaves the block with id still set to
    // that view, so later views are never searched.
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

      // All eight lookups succeeded; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new LayoutGiftNumberBinding((ConstraintLayout) rootView, imageView8, ivHead, ivNumber,
          tvGift, tvGiftName, tvUserName, tvWho, view5);
    }
    // Only a break reaches here, so id is the missing view's id, e.g. a root lacking ivHead gets
    // that id's resource name in the message; getResourceName throws Resources.NotFoundException
    // for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
