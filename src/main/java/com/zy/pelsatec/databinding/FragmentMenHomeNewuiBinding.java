/*
 * Holds typed references to the children of R.layout.fragment_men_home_newui under a
 * ConstraintLayout root: an AppBarLayout, a CustomTabLayout and ViewPager, several ImageViews and
 * plain Views, custom pager, message loop and task views, and one included area. inflate builds
 * the tree and hands its root to bind, which resolves sixteen children by id in a fixed order.
 * bind wraps kingkongAreaInclude in its own HomePageKingKongAreaBinding, and the first id it
 * cannot find ends the lookup with a NullPointerException that names that id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.HomePageKingKongAreaBinding;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.home.topview.ManTopPagerView;
import com.zy.pelsatec.ui.wiget.TaskBollView;
import com.zy.gamlib.widgets.CustomTabLayout;
import com.zy.pelsatec.widgets.NewMessageLoopView;

/**
 * 男用户主页
 */
public final class FragmentMenHomeNewuiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View contentBgIv;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ViewPager homeVp;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding, not a view; the include's children are reached through its fields rather
   * than through lookups on this root.
   */
  @NonNull
  public final HomePageKingKongAreaBinding kingkongAreaInclude;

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

  /**
   * Plain View, like view below; neither is cast to a narrower type.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentMenHomeNewuiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout container,
      @NonNull View contentBgIv, @NonNull ConstraintLayout contentContainer,
      @NonNull ViewPager homeVp, @NonNull ImageView ivFilter, @NonNull ImageView ivRank,
      @NonNull ImageView ivSearch, @NonNull HomePageKingKongAreaBinding kingkongAreaInclude,
      @NonNull ManTopPagerView manTopPagerView, @NonNull NewMessageLoopView newMessageLoopView,
      @NonNull CustomTabLayout tabLayout, @NonNull TaskBollView taskBollView,
      @NonNull ImageView taskGuideIv, @NonNull View topView, @NonNull View view) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.contentBgIv = contentBgIv;
    this.contentContainer = contentContainer;
    this.homeVp = homeVp;
    this.ivFilter = ivFilter;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.kingkongAreaInclude = kingkongAreaInclude;
    this.manTopPagerView = manTopPagerView;
    this.newMessageLoopView = newMessageLoopView;
    this.tabLayout = tabLayout;
    this.taskBollView = taskBollView;
    this.taskGuideIv = taskGuideIv;
    this.topView = topView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenHomeNewuiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenHomeNewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; the parent is used
    // only for layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_men_home_newui, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenHomeNewuiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the error path after the block can name it.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if iv_rank and tabLayout
    // are both absent, the exception names iv_rank and tabLayout is never checked.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentBgIv;
      View contentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (contentBgIv == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Several layout ids use underscore names (home_vp, iv_filter, iv_rank, iv_search,
      // task_guide_iv) while the fields use camelCase, so renaming an id in the layout means
      // changing the R.id reference here, not the field.
      id = R.id.home_vp;
      ViewPager homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.kingkongAreaInclude;
      // Found as a plain View because the include's root type comes from the included layout.
      View kingkongAreaInclude = ViewBindings.findChildViewById(rootView, id);
      if (kingkongAreaInclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups below, so its own work on the include
      // happens before manTopPagerView and the later ids are checked.
      HomePageKingKongAreaBinding binding_kingkongAreaInclude = HomePageKingKongAreaBinding.bind(kingkongAreaInclude);

      id = R.id.manTopPagerView;
      ManTopPagerView manTopPagerView = ViewBindings.findChildViewById(rootView, id);
      if (manTopPagerView == null) {
        break missingId;
      }

      id = R.id.newMessageLoopView;
      NewMessageLoopView newMessageLoopView = ViewBindings.findChildViewById(rootView, id);
      if (newMessageLoopView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.taskBollView;
      TaskBollView taskBollView = ViewBindings.findChildViewById(rootView, id);
      if (taskBollView == null) {
        break missingId;
      }

      id = R.id.task_guide_iv;
      ImageView taskGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (taskGuideIv == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Last lookup; the generic id view is resolved like the others and gets no special handling.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentMenHomeNewuiBinding((ConstraintLayout) rootView, appbarLayout, container,
          contentBgIv, contentContainer, homeVp, ivFilter, ivRank, ivSearch,
          binding_kingkongAreaInclude, manTopPagerView, newMessageLoopView, tabLayout, taskBollView,
          taskGuideIv, topView, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
