/*
 * Exposes final, typed references to the views of the activity_topic_details layout, among them a
 * tab strip, a ViewPager and the topic header views, plus static factories that inflate that
 * layout or attach to an existing view. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins. Those hand R.layout.activity_topic_details to
 * ViewDataBinding, which picks the concrete subclass that calls this constructor.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clLabelsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final ImageView ivTopicIcon;

  /**
   * SlidingTabLayout comes from the com.flyco.tablayout library rather than the Material
   * components used for appbarLayout.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvPushTopic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicDes;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final View viewMask;

  /**
   * This is the androidx.viewpager ViewPager, so it takes a PagerAdapter rather than a
   * RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass calls this once each view is located; _localFieldCount is the number of observable
   * local fields the base class must watch, and the arguments follow the same order as the fields.
   */
  public TopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clLabelsView, ImageView ivBack, ImageView ivTopicBg,
      ImageView ivTopicIcon, SlidingTabLayout tabLayout, Toolbar toolbar, TextView tvDynamicNum,
      TextView tvPushTopic, TextView tvTitle, TextView tvTopicDes, TextView tvTopicTitle,
      View viewMask, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clLabelsView = clLabelsView;
    this.ivBack = ivBack;
    this.ivTopicBg = ivTopicBg;
    this.ivTopicIcon = ivTopicIcon;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDynamicNum = tvDynamicNum;
    this.tvPushTopic = tvPushTopic;
    this.tvTitle = tvTitle;
    this.tvTopicDes = tvTopicDes;
    this.tvTopicTitle = tvTopicTitle;
    this.viewMask = viewMask;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with a null root it comes
    // back unattached.
    return ViewDataBinding.<TopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must place, for example as
    // activity content.
    return ViewDataBinding.<TopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
  }

  public static TopicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast assumes the view was inflated from
    // activity_topic_details.
    return (TopicDetailsBinding)bind(component, view, R.layout.activity_topic_details);
  }
}
