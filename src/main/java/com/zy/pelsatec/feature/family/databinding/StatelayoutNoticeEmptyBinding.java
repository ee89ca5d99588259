/*
 * Wraps an inflated statelayout_notice_empty layout and exposes its button text, image and message
 * views. Callers get an instance through the inflate overloads or by passing an inflated root to
 * bind. bind looks up each required child and throws naming the first absent id.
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

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * bind is the only way to create an instance, since the constructor is private, and every field is
 * final.
 */
public final class StatelayoutNoticeEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyBtn;

  /**
   * The same object as the root, filled by the cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private StatelayoutNoticeEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyBtn, @NonNull ConstraintLayout emptyLayout, @NonNull ImageView iv,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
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
  public static StatelayoutNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params derived from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelayoutNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attachment is left to the next step, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.statelayout_notice_empty, parent, false);
    // When attachToParent is true, a null parent fails here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelayoutNoticeEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still holding that view's id.
    missingId: {
      id = R.id.emptyBtn;
      TextView emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      // A cast, not a lookup: a non-ConstraintLayout root throws ClassCastException before iv or
      // msg is checked.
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

      return new StatelayoutNoticeEmptyBinding((ConstraintLayout) rootView, emptyBtn, emptyLayout,
          iv, msg);
    }
    // For example, an absent emptyBtn view gives a message ending in its package:id/emptyBtn
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
