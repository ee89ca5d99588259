/*
 * Binds the activity_plaza layout, which holds a header frame, a line view, a StateLayout, a
 * TabLayout, a ViewPager2 and an included tool bar. bind looks each child up in a fixed order and
 * stops at the first one absent. Only the tool bar is wrapped in a nested binding; the others are
 * stored as the views themselves. inflate always ends in bind, so callers get either a full
 * binding or an exception.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.R;

public final class ActivityPlazaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityPlazaBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout header,
      @NonNull View line, @NonNull StateLayout stateLayout, @NonNull TabLayout tabLayout,
      @NonNull ToolBarBinding toolBar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.header = header;
    this.line = line;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlazaBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order: header, line, stateLayout, tabLayout, toolBar, viewPager2. For
    // example, if both tabLayout and viewPager2 are missing, id is R.id.tabLayout when the break
    // happens, so only tabLayout is named in the exception.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested tool bar binding is built before viewPager2 is looked up, so any exception
      // thrown by ToolBarBinding.bind is raised ahead of a missing-viewPager2 error.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityPlazaBinding((LinearLayoutCompat) rootView, header, line, stateLayout,
          tabLayout, binding_toolBar, viewPager2);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is reported as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
