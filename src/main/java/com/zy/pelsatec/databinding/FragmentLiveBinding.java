/*
 * Binds the ConstraintLayout root of the fragment_live layout to six typed children: three
 * ImageViews, a CustomTabLayout, a ViewPager and a plain View. The inflate overloads create the
 * view tree and delegate to bind. bind does each lookup in order and builds the object only when
 * all six succeed; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.syvadex.tianliao.R;
import com.zy.gamlib.widgets.CustomTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchParty;

  @NonNull
  public final ImageView startLiveIv;

  @NonNull
  public final ImageView startPartyIv;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Declared as View, so any view class with id topView satisfies the lookup in bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three ImageView parameters share a type, so their order must match the call in bind or the
   * wrong icons end up in the fields without a compile error.
   */
  private FragmentLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearchParty,
      @NonNull ImageView startLiveIv, @NonNull ImageView startPartyIv,
      @NonNull CustomTabLayout tabLayout, @NonNull View topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSearchParty = ivSearchParty;
    this.startLiveIv = startLiveIv;
    this.startPartyIv = startPartyIv;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind to search, while the parent, when
    // present, still shapes its layout params; a true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivSearchParty;
      ImageView ivSearchParty = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchParty == null) {
        break missingId;
      }

      id = R.id.startLiveIv;
      ImageView startLiveIv = ViewBindings.findChildViewById(rootView, id);
      if (startLiveIv == null) {
        break missingId;
      }

      id = R.id.startPartyIv;
      ImageView startPartyIv = ViewBindings.findChildViewById(rootView, id);
      if (startPartyIv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All six children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentLiveBinding((ConstraintLayout) rootView, ivSearchParty, startLiveIv,
          startPartyIv, tabLayout, topView, viewPager);
    }
    // If tabLayout is the first child missing, the three ImageView lookups succeed and the fourth
    // breaks, leaving id at R.id.tabLayout, which this line turns into the resource name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
