/*
 * Wraps the item_man_top_pager_v2 layout: a FrameLayout root with a single required HomeTopViewV2
 * child under the homeTopView id. It matches the V1 pager binding except for the child's class, so
 * both layouts use the same id while binding different view types.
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

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.home.topview.HomeTopViewV2;

public final class ItemManTopPagerV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeTopViewV2 homeTopView;

  private ItemManTopPagerV2Binding(@NonNull FrameLayout rootView,
      @NonNull HomeTopViewV2 homeTopView) {
    this.rootView = rootView;
    this.homeTopView = homeTopView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManTopPagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManTopPagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_man_top_pager_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManTopPagerV2Binding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.homeTopView;
      // The lookup's result type comes from this assignment target. If the layout puts another
      // view class under this id, the assignment throws ClassCastException rather than giving
      // null.
      HomeTopViewV2 homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
        break missingId;
      }

      return new ItemManTopPagerV2Binding((FrameLayout) rootView, homeTopView);
    }
    // Reached only when homeTopView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
