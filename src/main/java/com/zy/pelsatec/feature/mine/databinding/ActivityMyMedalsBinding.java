/*
 * Holds typed references to the views of the activity_my_medals layout, so callers do not need
 * repeated findViewById lookups. A binding is made in one of two ways: inflate loads the layout
 * and passes its root to bind, or bind is called on a root that was inflated elsewhere. bind looks
 * up each required ID below that root. If all are found it builds the binding through the private
 * constructor; otherwise it throws, naming the first ID it could not find. All view fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.mine.R;

public final class ActivityMyMedalsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to CoordinatorLayout, so a root
   * of any other class fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutBigNumber;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutStats;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final TextView tvMedalUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed ImageView despite the tv prefix. If the element with this ID in the layout is not an
   * ImageView, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvYearTotal;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityMyMedalsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutBigNumber, @NonNull LinearLayout layoutEmpty,
      @NonNull ConstraintLayout layoutStats, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvEmptyTitle, @NonNull TextView tvMedalCount,
      @NonNull TextView tvMedalUnit, @NonNull TextView tvTitle, @NonNull ImageView tvYearTotal) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.layoutBigNumber = layoutBigNumber;
    this.layoutEmpty = layoutEmpty;
    this.layoutStats = layoutStats;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvMedalCount = tvMedalCount;
    this.tvMedalUnit = tvMedalUnit;
    this.tvTitle = tvTitle;
    this.tvYearTotal = tvYearTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMyMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here. The inflater is always told false and the root is
    // added by hand below, because inflating with true would return the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_my_medals, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with null, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root of this layout, whether it came from inflate or was inflated elsewhere. The
   * fixed lookup order below decides which ID is reported when several are missing.
   */
  @NonNull
  public static ActivityMyMedalsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Each break leaves this block with id still holding the ID that failed, so the code after the
    // block runs only on failure; success returns from inside the block.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_big_number;
      LinearLayout layoutBigNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigNumber == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_stats;
      ConstraintLayout layoutStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_medal_count;
      TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCount == null) {
        break missingId;
      }

      id = R.id.tv_medal_unit;
      TextView tvMedalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_total;
      ImageView tvYearTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTotal == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityMyMedalsBinding((CoordinatorLayout) rootView, appbarLayout, ivBack,
          ivEmpty, layoutBigNumber, layoutEmpty, layoutStats, rvList, smartRefreshLayout, toolbar,
          tvEmptyDesc, tvEmptyTitle, tvMedalCount, tvMedalUnit, tvTitle, tvYearTotal);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so when the list is
    // absent the message ends in id/rv_list rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
