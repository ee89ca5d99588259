/*
 * Holds the views of the activity_love_story layout, which include a Toolbar, a title
 * LinearLayout, a back ImageView, a SlidingTabLayout, a ViewPager, an SVGAImageView and a
 * TextView. Static factories either inflate that layout or bind to a view already inflated from
 * it. Every path reaches ViewDataBinding.bind or inflateInternal with the same layout resource,
 * and the short overloads supply DataBindingUtil.getDefaultComponent(). Subclasses such as
 * LoveStoryDataBindingImpl find the views and pass them to the constructor, which only stores
 * them.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.R;

public abstract class LoveStoryDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView blessingTotalTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SVGAImageView publishIv;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These are plain View fields, so only View methods can be used on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager viewpager;

  public LoveStoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blessingTotalTv, ImageView ivBack, LinearLayout llTitle, SVGAImageView publishIv,
      SlidingTabLayout tabLayout, Toolbar toolbar, View view, View viewMask, ViewPager viewpager) {
    // The love-story implementation passes zero here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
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

  public static LoveStoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoveStoryDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the given view and casts it to this type.
    return (LoveStoryDataBinding)bind(bindingComponent, view, R.layout.activity_love_story);
  }

  @NonNull
  public static LoveStoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoveStoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root take its layout params from that parent, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoveStoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LoveStoryDataBinding)inflateInternal(inflater, R.layout.activity_love_story, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoveStoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LoveStoryDataBinding)inflateInternal(inflater, R.layout.activity_love_story, null, false, bindingComponent);
  }
}
