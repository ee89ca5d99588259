/*
 * Binds the bottom_sheet_user_list_share layout to six required views under a LinearLayoutCompat
 * root: guide and share containers, a back ImageView, a title TextView, a TabLayout and a
 * ViewPager2. inflate loads the layout and passes its root to bind. bind checks each id in order
 * and builds the binding only when all six are present. Otherwise it throws with the name of the
 * first missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.R;

/**
 * Every reference is final and captured once, so one instance maps to one inflated tree.
 */
public final class BottomSheetUserListShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as LinearLayoutCompat here, while the share container is a ConstraintLayout; bind casts
   * each view to exactly these types.
   */
  @NonNull
  public final LinearLayoutCompat guideContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reachable only from bind, which supplies non-null views for every parameter.
   */
  private BottomSheetUserListShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat guideContainer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout shareContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideContainer = guideContainer;
    this.ivBack = ivBack;
    this.shareContainer = shareContainer;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as LinearLayoutCompat, narrowing ViewBinding's View type, which the cast in
   * bind makes valid.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserListShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent because addView is invoked on it.
   */
  @NonNull
  public static BottomSheetUserListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; false keeps the inflater from attaching, so the
    // returned root is this layout's root and attaching depends solely on the flag.
    View root = inflater.inflate(R.layout.bottom_sheet_user_list_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserListShareBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips construction; id then holds the id being checked when the
    // lookup returned null.
    missingId: {
      id = R.id.guideContainer;
      // The lookup searches below rootView and casts its result to the declared type, so a
      // differently typed view under this id throws ClassCastException.
      LinearLayoutCompat guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayoutCompat fails
      // this cast.
      return new BottomSheetUserListShareBinding((LinearLayoutCompat) rootView, guideContainer,
          ivBack, shareContainer, tabLayout, tvTitle, viewPager);
    }
    // For example, if guideContainer, ivBack and shareContainer are found but tabLayout is not, id
    // is R.id.tabLayout and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
