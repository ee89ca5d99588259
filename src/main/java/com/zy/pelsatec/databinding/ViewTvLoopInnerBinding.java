/*
 * Binds the view_tv_loop_inner layout: a ConstraintLayout root with a Banner child. bind resolves
 * the banner by ID and reuses the root as clTvLoop, so getRoot and clTvLoop are one view. If the
 * banner is absent, bind throws an exception naming its ID.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zy.pelsatec.R;

public final class ViewTvLoopInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTvLoop;

  private ViewTvLoopInnerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTvLoop) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTvLoop = clTvLoop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvLoopInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvLoopInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams. A true attachToParent is handled by the
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tv_loop_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvLoopInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      // The root doubles as clTvLoop, taken by cast because the child lookup never returns the
      // root view itself.
      ConstraintLayout clTvLoop = (ConstraintLayout) rootView;

      return new ViewTvLoopInnerBinding((ConstraintLayout) rootView, banner, clTvLoop);
    }
    // The only break sets id to R.id.banner, so that is the only ID this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
