/*
 * Wraps an inflated statelayout_back_error layout and exposes its back image, image and message
 * views. The inflate overloads inflate the layout and hand the root to bind, which callers may
 * also call directly on an existing root. bind checks each required child in turn and throws
 * naming the first absent id.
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
 * Only bind can create an instance, since the constructor is private, and every field is fixed
 * from then on.
 */
public final class StatelayoutBackErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Filled by casting the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private StatelayoutBackErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ConstraintLayout errorContainer,
      @NonNull ImageView iv, @NonNull TextView msg) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.errorContainer = errorContainer;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelayoutBackErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelayoutBackErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params; the view is added at most once, below.
    View root = inflater.inflate(R.layout.statelayout_back_error, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelayoutBackErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left on the absent view, for the error message.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout errorContainer = (ConstraintLayout) rootView;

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

      return new StatelayoutBackErrorBinding((ConstraintLayout) rootView, backIv, errorContainer,
          iv, msg);
    }
    // For example, if iv were absent, the message would end with its package:id/iv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
