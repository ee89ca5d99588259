/*
 * Binds the layout R.layout.activity_plaza. Its LinearLayoutCompat root holds a FrameLayout
 * header, a plain View named line, a StateLayout, a TabLayout, a nested FamilyToolBarBinding and a
 * ViewPager2. inflate builds the layout and passes its root to bind, which resolves the six
 * children in the order header, line, stateLayout, tabLayout, toolBar, viewPager2. Every child is
 * required: the first one missing stops the lookups and is named in a NullPointerException, and
 * the binding is created only when all six are present. The tab strip and pager are only held
 * here; nothing in this class connects them.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPlazaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout header;

  /**
   * Typed as plain View, so any view class with id line satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * bind only checks that a view with this id exists and can be assigned to StateLayout; a view of
   * another class fails with a ClassCastException on assignment.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FamilyToolBarBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityPlazaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout header, @NonNull View line, @NonNull StateLayout stateLayout,
      @NonNull TabLayout tabLayout, @NonNull FamilyToolBarBinding toolBar,
      @NonNull ViewPager2 viewPager2) {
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
    // attachToRoot is false so that the root is returned for bind; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_plaza, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlazaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // The toolbar is wrapped before viewPager2 is looked up, so an error from
      // FamilyToolBarBinding.bind comes before a missing viewPager2 would be reported.
      FamilyToolBarBinding binding_toolBar = FamilyToolBarBinding.bind(toolBar);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; the cast runs only after all six lookups succeed.
      return new ActivityPlazaBinding((LinearLayoutCompat) rootView, header, line, stateLayout,
          tabLayout, binding_toolBar, viewPager2);
    }
    // Reached only through a break; id still holds the child that was missing, for example
    // R.id.tabLayout when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
