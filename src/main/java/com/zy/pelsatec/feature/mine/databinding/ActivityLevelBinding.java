/*
 * Binds the activity_level layout to typed view references. inflate builds the view tree, and bind
 * then finds the back button, the ViewPager and the SlidingTabLayout by id and passes them to the
 * private constructor. An instance exists only when every lookup succeeds, so its fields are never
 * null. The first id that cannot be found ends binding with an exception instead.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ViewPager levelVp;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private ActivityLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ViewPager levelVp, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.levelVp = levelVp;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, so the caller has to attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a given parent only supplies layout params.
    // Attaching happens through addView below, so passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.level_vp;
      ViewPager levelVp = ViewBindings.findChildViewById(rootView, id);
      if (levelVp == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. A root of any other type
      // fails here with ClassCastException.
      return new ActivityLevelBinding((ConstraintLayout) rootView, backBtn, levelVp, tabLayout);
    }
    // This is reached only through a break, so id holds the first id that was not found.
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
