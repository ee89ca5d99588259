/*
 * Exposes the view_tv_loop layout as a ConstraintLayout root plus a Banner child. Both inflate
 * overloads funnel into bind, which checks that the banner exists and then stores the root in both
 * rootView and clTvLoop. Those two fields therefore always refer to the same view object.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zy.pelsatec.general.business.R;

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
    View root = inflater.inflate(R.layout.view_tv_loop, parent, false);
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root as the
    // inflated view instead of the parent. When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvLoopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // This is the only lookup, so when it fails id still holds R.id.banner and the exception
      // names that resource.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root layout doubles as the clTvLoop view.
      ConstraintLayout clTvLoop = (ConstraintLayout) rootView;

      return new ViewTvLoopBinding((ConstraintLayout) rootView, banner, clTvLoop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
