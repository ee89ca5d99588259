/*
 * Binds the header_panel_daily_tablayout layout: a FrameLayout root that also serves as the
 * container field, plus a TabLayout found beneath it. bind casts the root first, then looks up the
 * single child by id. It either returns the holder or throws, naming tabLayout.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.feature.membership.R;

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
    View root = inflater.inflate(R.layout.header_panel_daily_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPanelDailyTablayoutBinding bind(@NonNull View rootView) {
    // container is the root itself. findChildViewById searches only descendants and would never
    // match the root, so the root is taken by cast, and container and getRoot() return the same
    // object.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabLayout;
      // Only this one lookup can fail; a root that is not a FrameLayout throws ClassCastException
      // earlier, before any lookup.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HeaderPanelDailyTablayoutBinding((FrameLayout) rootView, container, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
