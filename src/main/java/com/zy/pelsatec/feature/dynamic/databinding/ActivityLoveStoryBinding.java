/*
 * Binds the activity_love_story layout, whose root is a FrameLayout, and exposes nine required
 * children as final fields. inflate builds the tree and hands its root to bind. bind resolves each
 * id below the root, casts it to its declared class, and constructs the binding only after all
 * nine succeed. The first absent id stops the lookups and is reported through a
 * NullPointerException carrying its resource name.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoveStoryBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView blessingTotalTv;

  public final ImageView ivBack;

  public final LinearLayout llTitle;

  public final SVGAImageView publishIv;

  public final SlidingTabLayout tabLayout;

  public final Toolbar toolbar;

  /**
   * Both view and viewMask are typed as plain View, so their lookups carry no cast and accept any
   * widget class under those ids.
   */
  public final View view;

  public final View viewMask;

  public final ViewPager viewpager;

  private ActivityLoveStoryBinding(FrameLayout rootView,
      TextView blessingTotalTv, ImageView ivBack, LinearLayout llTitle,
      SVGAImageView publishIv, SlidingTabLayout tabLayout,
      Toolbar toolbar, View view, View viewMask,
      ViewPager viewpager) {
    this.rootView = rootView;
    this.blessingTotalTv = blessingTotalTv;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.publishIv = publishIv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.view = view;
    this.viewMask = viewMask;
    this.viewpager = viewpager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityLoveStoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoveStoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only provides LayoutParams; attaching by hand below keeps
    // root as the layout's own FrameLayout for bind.
    View root = inflater.inflate(R.layout.activity_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoveStoryBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in the order written here, so with both blessing_total_tv and viewpager
      // missing, the message names blessing_total_tv.
      id = R.id.blessing_total_tv;
      TextView blessingTotalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blessingTotalTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.publish_iv;
      SVGAImageView publishIv = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (publishIv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Like publishIv above, this cast needs the layout to declare exactly this class or a
      // subclass under the id; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets the AndroidX AppCompat Toolbar; a platform android.widget.Toolbar under
      // this id would throw ClassCastException here.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs last, after every child check, so a wrong root type
      // only shows up in layouts that have all nine children.
      return new ActivityLoveStoryBinding((FrameLayout) rootView, blessingTotalTv, ivBack, llTitle,
          publishIv, tabLayout, toolbar, view, viewMask, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
