/*
 * Inflates or wraps the layout_call_float_ball layout, holding a Chronometer, an ImageView and the
 * root ConstraintLayout. Unlike the other children, clCallFloatBall is not searched for: bind
 * takes it to be the root itself, so it and getRoot return the same object.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCallFloatBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Refers to the same instance as rootView, so changes made through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout clCallFloatBall;

  @NonNull
  public final ImageView ivHead;

  private LayoutCallFloatBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout clCallFloatBall,
      @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.clCallFloatBall = clCallFloatBall;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallFloatBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallFloatBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_call_float_ball, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallFloatBallBinding bind(@NonNull View rootView) {
    // The first required child that is not found leaves the block with its id.
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The root is used as clCallFloatBall directly rather than looked up, so this step cannot
      // fail on a missing id. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout clCallFloatBall = (ConstraintLayout) rootView;

      // Checked after chronometer, so when both are absent the error names chronometer.
      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      return new LayoutCallFloatBallBinding((ConstraintLayout) rootView, chronometer,
          clCallFloatBall, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
