/*
 * Binds the activity_family_plaza layout, whose root is a StateLayout with a FrameLayout container
 * below it. bind looks up only the container; the root itself fills the stateLayout field. If the
 * container is absent, bind throws with that ID's name.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drake.statelayout.StateLayout;
import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyPlazaBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * The same object as rootView: the StateLayout is the layout's root, not a child.
   */
  @NonNull
  public final StateLayout stateLayout;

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
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast, not looked up. A root of any other type throws ClassCastException here rather than
      // the missing-view exception below.
      StateLayout stateLayout = (StateLayout) rootView;

      return new ActivityFamilyPlazaBinding((StateLayout) rootView, container, stateLayout);
    }
    // Only the container lookup can break out of the block, so this message can only name the
    // container ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
