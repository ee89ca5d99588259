/*
 * Binds the second room-manager dialog layout: a ConstraintLayout root with a back ImageView, a
 * material TabLayout and a ViewPager2. Both inflate overloads end in bind. bind looks up the three
 * views by id and returns a fully set instance, or throws naming the first missing id.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.liteav.showlive.R;

public final class ShowliveLiveRoomManagerDialogV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the root cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private ShowliveLiveRoomManagerDialogV2Binding(ConstraintLayout rootView,
      ImageView ivBack, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching the root.
   */
  public static ShowliveLiveRoomManagerDialogV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowliveLiveRoomManagerDialogV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent yields layout params for the root, while the false flag leaves attaching to
    // the check below.
    View root = inflater.inflate(R.layout.showlive_live_room_manager_dialog_v2, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, or the final cast throws
   * ClassCastException.
   */
  public static ShowliveLiveRoomManagerDialogV2Binding bind(View rootView) {
    int id;
    missingId: {
      // ivBack, tabLayout and viewPager share their ids with the other dialog layout. Each lookup
      // is made under rootView, so only views inside this layout match.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The view found under this id must be a material TabLayout here, not the SlidingTabLayout
      // used by the other dialog.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ShowliveLiveRoomManagerDialogV2Binding((ConstraintLayout) rootView, ivBack,
          tabLayout, viewPager);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
