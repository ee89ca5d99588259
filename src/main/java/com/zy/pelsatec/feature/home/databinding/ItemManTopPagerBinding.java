/*
 * Turns the item_man_top_pager layout into a typed holder for one child, a HomeTopViewV1 found
 * under the homeTopView id, inside a FrameLayout root. inflate creates the tree, can add it to a
 * parent, and hands it to bind. bind throws a NullPointerException naming homeTopView when that
 * child is absent.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.ui.home.topview.HomeTopViewV1;

public final class ItemManTopPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeTopViewV1 homeTopView;

  private ItemManTopPagerBinding(@NonNull FrameLayout rootView,
      @NonNull HomeTopViewV1 homeTopView) {
    this.rootView = rootView;
    this.homeTopView = homeTopView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManTopPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManTopPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that root stays the
    // layout's top view for bind.
    View root = inflater.inflate(R.layout.item_man_top_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManTopPagerBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.homeTopView;
      // A view that has this id but is not a HomeTopViewV1 makes this assignment throw
      // ClassCastException instead of taking the missing-view path.
      HomeTopViewV1 homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
        break missingId;
      }

      return new ItemManTopPagerBinding((FrameLayout) rootView, homeTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
