/*
 * Binds the room-manager dialog layout: a ConstraintLayout root with a back ImageView, a
 * SlidingTabLayout and a ViewPager. Both inflate overloads end in bind. bind looks up the three
 * views by id and returns an instance, or throws naming the first id that is missing.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.tencent.liteav.showlive.R;

public final class ShowliveLiveRoomManagerDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting the root to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  private ShowliveLiveRoomManagerDialogBinding(ConstraintLayout rootView,
      ImageView ivBack, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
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
   * Inflates without a parent, so the root gets no container layout params and is not attached.
   */
  public static ShowliveLiveRoomManagerDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowliveLiveRoomManagerDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.showlive_live_room_manager_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the cast in the return throws
   * ClassCastException.
   */
  public static ShowliveLiveRoomManagerDialogBinding bind(View rootView) {
    int id;
    // The three lookups run in order, and the first null breaks to the exception with id still set
    // to that view's id.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when the back button, the tab layout and the pager were all found.
      return new ShowliveLiveRoomManagerDialogBinding((ConstraintLayout) rootView, ivBack, tabLayout,
          viewPager);
    }
    // Turns the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
