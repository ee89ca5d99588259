/*
 * Binds the activity_dynamic_notify_center layout's four required child views and its
 * ConstraintLayout root to final fields. Both inflate overloads lead into bind. bind looks up
 * include, tabLayout, view and viewPager in that order and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDynamicNotifyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * include and view are typed as plain View, so a view of any class under those ids satisfies
   * bind. tabLayout and viewPager must be of their declared classes, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final View include;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDynamicNotifyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View include, @NonNull SlidingTabLayout tabLayout, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.include = include;
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent can supply layout params, then adds the root when
   * attachToParent is true. That case requires a non-null parent.
   */
  @NonNull
  public static ActivityDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_notify_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicNotifyCenterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityDynamicNotifyCenterBinding((ConstraintLayout) rootView, include, tabLayout,
          view, viewPager);
    }
    // The name from getResourceName shows which of the four ids was missing: a missing viewPager,
    // for example, gives a message ending in "id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
