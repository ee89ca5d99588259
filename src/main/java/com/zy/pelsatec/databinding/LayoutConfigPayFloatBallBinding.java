/*
 * Binds the layout_config_pay_float_ball resource, whose ConstraintLayout root also serves as
 * clGroupBuyFloatBall, and looks up its ivClose, ivHead and time children. inflate creates the
 * view tree and hands it to bind. bind casts the root first, then fetches each child by id in
 * order, and on the first one missing throws a NullPointerException naming that id. The resulting
 * object only holds references to these views.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutConfigPayFloatBallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clGroupBuyFloatBall;

  public final ImageView ivClose;

  public final ImageView ivHead;

  public final TextView time;

  private LayoutConfigPayFloatBallBinding(ConstraintLayout rootView,
      ConstraintLayout clGroupBuyFloatBall, ImageView ivClose,
      ImageView ivHead, TextView time) {
    this.rootView = rootView;
    this.clGroupBuyFloatBall = clGroupBuyFloatBall;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutConfigPayFloatBallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutConfigPayFloatBallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_config_pay_float_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutConfigPayFloatBallBinding bind(View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before any id is checked; rootView and clGroupBuyFloatBall end up as the
    // same object.
    ConstraintLayout clGroupBuyFloatBall = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // For example, if ivClose and ivHead are found but time is not, id is R.id.time when the break
    // leaves the block, and the exception names time.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LayoutConfigPayFloatBallBinding((ConstraintLayout) rootView, clGroupBuyFloatBall,
          ivClose, ivHead, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
