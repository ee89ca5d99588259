/*
 * Wraps an inflated statelayout_back_empty layout and exposes its back image, image and message
 * views. Callers get an instance through the inflate overloads or by passing an inflated root to
 * bind. bind checks each required child and throws naming the first absent id.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to build an instance, and the final fields
 * never change afterwards.
 */
public final class StatelayoutBackEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private StatelayoutBackEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView iv, @NonNull TextView msg) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.emptyLayout = emptyLayout;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelayoutBackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot derive layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelayoutBackEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; it is added at most once, by the step below.
    View root = inflater.inflate(R.layout.statelayout_back_empty, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelayoutBackEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still holding the absent view's id.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // A cast rather than a lookup; a non-ConstraintLayout root throws ClassCastException here,
      // not the missing-view error.
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      return new StatelayoutBackEmptyBinding((ConstraintLayout) rootView, backIv, emptyLayout,
          iv, msg);
    }
    // For example, an absent msg view gives a message ending in its package:id/msg resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
