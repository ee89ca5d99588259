/*
 * Binds a ConstraintLayout root holding a Banner child. bind looks up the banner by ID and reuses
 * the root as clTvLoop, so getRoot and clTvLoop return the same view. A missing banner makes bind
 * throw rather than build a partial binding.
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

public final class ViewTvLoopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTvLoop;

  private ViewTvLoopBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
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
  public static ViewTvLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true. The addView below does that, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tv_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvLoopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      // clTvLoop is the root itself, so it is cast rather than searched for among the children. A
      // root of any other type throws ClassCastException.
      ConstraintLayout clTvLoop = (ConstraintLayout) rootView;

      return new ViewTvLoopBinding((ConstraintLayout) rootView, banner, clTvLoop);
    }
    // Reached only from the banner branch above, so the message here always names R.id.banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
