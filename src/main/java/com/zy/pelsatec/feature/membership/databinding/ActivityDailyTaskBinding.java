/*
 * Binds the daily task screen, which has a FrameLayout root, to four direct views and one included
 * layout. bind looks up each id below the root in order and wraps the included pager root in its
 * own CommonRecyclerviewPagerNestBinding right after finding it. It throws with the resource name
 * of the first id not found. The inflate overloads create the tree and then rely on bind.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.drake.statelayout.StateLayout;
import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDailyTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout, not a view; its children are reached through it.
   */
  @NonNull
  public final CommonRecyclerviewPagerNestBinding commonPager;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolBar;

  private ActivityDailyTaskBinding(@NonNull FrameLayout rootView,
      @NonNull CommonRecyclerviewPagerNestBinding commonPager, @NonNull StateLayout stateLayout,
      @NonNull FrameLayout tabContainer, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.commonPager = commonPager;
    this.stateLayout = stateLayout;
    this.tabContainer = tabContainer;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as inflate's result while the parent still supplies
    // layout params; attachToParent true needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The included root is handed to that class's bind before stateLayout and the remaining ids
      // are searched.
      CommonRecyclerviewPagerNestBinding binding_commonPager = CommonRecyclerviewPagerNestBinding.bind(commonPager);

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; every field is non-null by this point.
      return new ActivityDailyTaskBinding((FrameLayout) rootView, binding_commonPager, stateLayout,
          tabContainer, title, toolBar);
    }
    // id still holds the failed lookup, for example R.id.title when only the title is absent, and
    // its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
