/*
 * Binds the fragment_paipai_manage layout to a LinearLayout root holding a TabLayout and a
 * ViewPager2, exposed as final fields. inflate turns the layout into views and hands the root to
 * bind. bind looks up tabLayout and then viewPager, casts each to its declared class, and builds
 * the object only if both are present.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaipaiManageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentPaipaiManageBinding(LinearLayout rootView,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPaipaiManageBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without parent-built LayoutParams, so its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentPaipaiManageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView that follows, never by the inflater. A true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_paipai_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaipaiManageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tabLayout is checked first. If both views are missing, the message names tabLayout and
      // viewPager is never searched for.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentPaipaiManageBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
