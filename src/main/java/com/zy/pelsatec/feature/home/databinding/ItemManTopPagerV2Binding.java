/*
 * Turns the item_man_top_pager_v2 layout into a typed holder for its FrameLayout root and one
 * child under the homeTopView id. Here that child is typed as HomeTopViewV2, where the
 * item_man_top_pager binding expects HomeTopViewV1. inflate creates the tree and delegates to
 * bind, which can also be used on a tree inflated elsewhere.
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
    // With no parent, the root gets no parent-generated layout params, and the caller must add it
    // to a container itself.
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
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.homeTopView;
      HomeTopViewV2 homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
        break missingId;
      }

      // Reached only after the child was found, so homeTopView is never null; the cast requires
      // the layout's top view to be a FrameLayout.
      return new ItemManTopPagerV2Binding((FrameLayout) rootView, homeTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
