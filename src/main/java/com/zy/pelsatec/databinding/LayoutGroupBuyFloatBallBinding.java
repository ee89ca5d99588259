/*
 * Binds the layout_group_buy_float_ball layout, whose ConstraintLayout root also serves as
 * clGroupBuyFloatBall. inflate parses the layout and passes the root to bind, which casts it and
 * then looks up ivHead and time by id. bind throws naming the first of the two that is missing.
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

public final class LayoutGroupBuyFloatBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clGroupBuyFloatBall;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView time;

  private LayoutGroupBuyFloatBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupBuyFloatBall, @NonNull ImageView ivHead,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.clGroupBuyFloatBall = clGroupBuyFloatBall;
    this.ivHead = ivHead;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupBuyFloatBallBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupBuyFloatBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_group_buy_float_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupBuyFloatBallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Runs before any lookup and outside the id checks, so a root of the wrong type throws
      // ClassCastException.
      ConstraintLayout clGroupBuyFloatBall = (ConstraintLayout) rootView;

      // Only two children are checked. If ivHead exists but time does not, id is left at time and
      // the message names it.
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LayoutGroupBuyFloatBallBinding((ConstraintLayout) rootView, clGroupBuyFloatBall,
          ivHead, time);
    }
    // Reached only after a break; getResourceName turns the failing id into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
