/*
 * Wraps an inflated popup layout and holds typed references to its root and four child views. Both
 * inflate overloads create the view tree and hand its root to bind. bind looks up each required
 * child by id, in a fixed order. It stops at the first view it cannot find and throws with that
 * view's resource name. The returned binding keeps the same view objects for as long as it lives.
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

import com.zy.pelsatec.R;

public final class PopupAffinityOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final TextView tvPinTop;

  @NonNull
  public final TextView tvRemove;

  private PopupAffinityOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivCorner,
      @NonNull ConstraintLayout layoutPopup, @NonNull TextView tvPinTop,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCorner = ivCorner;
    this.layoutPopup = layoutPopup;
    this.tvPinTop = tvPinTop;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAffinityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated with no parent's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAffinityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the popup root itself
    // and not the parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_affinity_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAffinityOptionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and reaches the throw below. At that
    // point id still holds the id whose lookup failed.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_corner;
      ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      // layoutPopup is the root view itself, not a child, so rootView and layoutPopup are the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = R.id.tv_pin_top;
      TextView tvPinTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPinTop == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new PopupAffinityOptionsBinding((ConstraintLayout) rootView, clBg, ivCorner,
          layoutPopup, tvPinTop, tvRemove);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
