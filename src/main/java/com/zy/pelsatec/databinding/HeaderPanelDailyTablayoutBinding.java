/*
 * Binds the header_panel_daily_tablayout layout to its one TabLayout child. Its FrameLayout root
 * also serves as the container field. inflate feeds bind, which throws an exception naming the id
 * when the tab layout is absent.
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

import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.R;

public final class HeaderPanelDailyTablayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  private HeaderPanelDailyTablayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPanelDailyTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPanelDailyTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: the parent, if there is one, only supplies layout params, and the view
    // is attached by hand below.
    View root = inflater.inflate(R.layout.header_panel_daily_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPanelDailyTablayoutBinding bind(@NonNull View rootView) {
    // container is the root view itself, so container and getRoot return the same object.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HeaderPanelDailyTablayoutBinding((FrameLayout) rootView, container, tabLayout);
    }
    // Only R.id.tabLayout can reach this point, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
