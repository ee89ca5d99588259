/*
 * Holds typed references to the views of the popup_affinity_options layout, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has all five view fields non-null. bind looks up four
 * children by id in a fixed order and throws at the first one absent, naming its resource.
 * layoutPopup is not looked up at all: it is the root view itself.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupAffinityOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBg;

  public final ImageView ivCorner;

  /**
   * Refers to the same object as rootView and getRoot, so any change made through one of these
   * references applies to the one root view.
   */
  public final ConstraintLayout layoutPopup;

  public final TextView tvPinTop;

  public final TextView tvRemove;

  private PopupAffinityOptionsBinding(ConstraintLayout rootView,
      ConstraintLayout clBg, ImageView ivCorner,
      ConstraintLayout layoutPopup, TextView tvPinTop,
      TextView tvRemove) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCorner = ivCorner;
    this.layoutPopup = layoutPopup;
    this.tvPinTop = tvPinTop;
    this.tvRemove = tvRemove;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupAffinityOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupAffinityOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params but the view is added by hand below, keeping a single path into bind.
    View root = inflater.inflate(R.layout.popup_affinity_options, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupAffinityOptionsBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view.
    // For example, with cl_bg present but iv_corner absent, the error names iv_corner and
    // tv_pin_top is never checked.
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

      // No lookup happens here, so this view can never be reported missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
