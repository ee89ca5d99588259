/*
 * Describes the home screen layout fragment_men_home as fifteen final view fields. They cover a
 * banner, top pager, text and message loops, tab bar, pager, filter and rank icons, task guide and
 * task ball, a frame container and four plain views. Static inflate and bind overloads resolve the
 * layout id and the default component before handing off to ViewDataBinding. A subclass fills
 * every field through the constructor, which takes the views in alphabetical order of their field
 * names.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.pelsatec.ui.home.topview.ManTopPagerView;
import com.zy.pelsatec.ui.wiget.TaskBollView;
import com.zy.pelsatec.widgets.BannerView;
import com.zy.gamlib.widgets.CustomTabLayout;
import com.zy.pelsatec.widgets.NewMessageLoopView;
import com.zy.pelsatec.widgets.TVLoopView;

public abstract class MenHomeDataBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final View barView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager homeVp;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ManTopPagerView manTopPagerView;

  @NonNull
  public final NewMessageLoopView newMessageLoopView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TaskBollView taskBollView;

  @NonNull
  public final ImageView taskGuideIv;

  @NonNull
  public final View topView;

  @NonNull
  public final TVLoopView tvLoopView;

  /**
   * view and view1 are plain View references. The subclass fills them from slots 10 and 9
   * respectively.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Fifteen views arrive after the shared three arguments and are stored without checks. A
   * subclass has to keep this alphabetical order, since several parameters share the View or
   * ImageView type and would not fail on a swap.
   */
  public MenHomeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, View barView, FrameLayout container, ViewPager homeVp,
      ImageView ivFilter, ImageView ivRank, ManTopPagerView manTopPagerView,
      NewMessageLoopView newMessageLoopView, CustomTabLayout tabLayout, TaskBollView taskBollView,
      ImageView taskGuideIv, View topView, TVLoopView tvLoopView, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.barView = barView;
    this.container = container;
    this.homeVp = homeVp;
    this.ivFilter = ivFilter;
    this.ivRank = ivRank;
    this.manTopPagerView = manTopPagerView;
    this.newMessageLoopView = newMessageLoopView;
    this.tabLayout = tabLayout;
    this.taskBollView = taskBollView;
    this.taskGuideIv = taskGuideIv;
    this.topView = topView;
    this.tvLoopView = tvLoopView;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static MenHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form. It adds the default component and ends with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_men_home into root, or into nothing when root is null, and returns the
    // binding the library creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_men_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument is given explicitly so the result is typed as this class rather than
    // inferred.
    return ViewDataBinding.<MenHomeDataBinding>inflateInternal(inflater, R.layout.fragment_men_home, null, false, component);
  }

  public static MenHomeDataBinding bind(@NonNull View view) {
    // Uses the default component so callers without their own component can bind an already
    // inflated home view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenHomeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through the home layout id. The cast assumes that id leads to
    // this class.
    return (MenHomeDataBinding)bind(component, view, R.layout.fragment_men_home);
  }
}
