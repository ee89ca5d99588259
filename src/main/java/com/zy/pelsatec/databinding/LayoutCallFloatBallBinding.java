/*
 * Wraps the call float ball layout, a ConstraintLayout holding a chronometer and a head image, in
 * typed fields. inflate hands the new root to bind, which resolves chronometer and ivHead by id
 * and throws naming whichever is missing first. The root itself is exposed twice, as getRoot and
 * as clCallFloatBall.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class LayoutCallFloatBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Same object as rootView, not a separate child, so changes through either reference affect one
   * layout.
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
    // The layout is inflated unattached so bind gets its root rather than the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_call_float_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallFloatBallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this field can never be reported missing,
      // and a root of another type throws ClassCastException.
      ConstraintLayout clCallFloatBall = (ConstraintLayout) rootView;

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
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
