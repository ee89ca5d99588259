/*
 * Binds the activity_star_move_record layout, whose root is a CoordinatorLayout, to typed fields
 * for its app bar, toolbar, refresh container, list, stats block and text views. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up each id in order and
 * builds the instance only once all of them are found. The layout_empty entry is handled
 * differently: bind locates it as a plain View and wraps it with
 * LayoutStarMoveRecordEmptyBinding.bind, so the field exposes that nested binding instead of the
 * container view. A missing id ends binding with a NullPointerException naming it.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStarMoveRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Holds the binding built from the view found at layout_empty, not that view itself.
   */
  @NonNull
  public final LayoutStarMoveRecordEmptyBinding layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutStats;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayLeft;

  @NonNull
  public final TextView tvTodayLeftLabel;

  @NonNull
  public final TextView tvTodayRight;

  @NonNull
  public final TextView tvTodayRightLabel;

  @NonNull
  public final TextView tvTotalStar;

  @NonNull
  public final TextView tvTotalStarLabel;

  private ActivityStarMoveRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
      @NonNull LayoutStarMoveRecordEmptyBinding layoutEmpty,
      @NonNull ConstraintLayout layoutStats, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayLeft, @NonNull TextView tvTodayLeftLabel,
      @NonNull TextView tvTodayRight, @NonNull TextView tvTodayRightLabel,
      @NonNull TextView tvTotalStar, @NonNull TextView tvTotalStarLabel) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.layoutEmpty = layoutEmpty;
    this.layoutStats = layoutStats;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTodayLeft = tvTodayLeft;
    this.tvTodayLeftLabel = tvTodayLeftLabel;
    this.tvTodayRight = tvTodayRight;
    this.tvTodayRightLabel = tvTodayRightLabel;
    this.tvTotalStar = tvTotalStar;
    this.tvTotalStarLabel = tvTotalStarLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarMoveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarMoveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so bind receives the layout root. A parent, if given, only
    // supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_star_move_record, parent, false);
    // Setting attachToParent to true requires a non-null parent, because the view is added here by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarMoveRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first null lookup breaks out of this block with id unchanged. For example, if both
    // iv_help and tv_title are missing, only iv_help is reported, because tv_title is never looked
    // up.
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

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up untyped, because here only its presence is checked; the nested bind on the next
      // step works with its contents.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure raised by this nested bind surfaces
      // before the later ids in this layout are checked.
      LayoutStarMoveRecordEmptyBinding binding_layoutEmpty = LayoutStarMoveRecordEmptyBinding.bind(layoutEmpty);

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_left;
      TextView tvTodayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLeft == null) {
        break missingId;
      }

      id = R.id.tv_today_left_label;
      TextView tvTodayLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_today_right;
      TextView tvTodayRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRight == null) {
        break missingId;
      }

      id = R.id.tv_today_right_label;
      TextView tvTodayRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRightLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_star;
      TextView tvTotalStar = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStar == null) {
        break missingId;
      }

      id = R.id.tv_total_star_label;
      TextView tvTotalStarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStarLabel == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw layoutEmpty view. The cast assumes the
      // layout root is a CoordinatorLayout.
      return new ActivityStarMoveRecordBinding((CoordinatorLayout) rootView, appbarLayout, ivBack,
          ivHelp, binding_layoutEmpty, layoutStats, rvList, smartRefreshLayout, toolbar, tvTitle,
          tvTodayLeft, tvTodayLeftLabel, tvTodayRight, tvTodayRightLabel, tvTotalStar,
          tvTotalStarLabel);
    }
    // Turns the failing integer id into its full resource name, so the message identifies the view
    // in the layout's own terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
