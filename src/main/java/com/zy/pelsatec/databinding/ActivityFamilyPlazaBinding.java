/*
 * Binds the activity_family_plaza layout, whose root is a StateLayout that holds a FrameLayout
 * container. bind finds the container by id, throwing with its resource name if it is absent, and
 * reuses the root for the stateLayout field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zy.pelsatec.R;

/**
 * 公会广场
 */
public final class ActivityFamilyPlazaBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * rootView and stateLayout receive the same object from bind.
   */
  private ActivityFamilyPlazaBinding(@NonNull StateLayout rootView,
      @NonNull FrameLayout container, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.container = container;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyPlazaBinding bind(@NonNull View rootView) {
    // With only one required lookup there is no labeled block; the id is checked and reported
    // directly.
    FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Not looked up: the root itself serves as the state layout. It is cast once and passed as
    // both rootView and stateLayout, and a root of any other type throws ClassCastException.
    StateLayout stateLayout = (StateLayout) rootView;
    return new ActivityFamilyPlazaBinding(stateLayout, container, stateLayout);
  }
}
