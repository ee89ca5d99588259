/*
 * Holds typed references to the 33 required child views of the activity_medal_wall_gallery layout.
 * Among them are a RecyclerView, four DanmakuItemView instances and a MarginRightImageListView.
 * Construction runs inflate, then bind, then the private constructor, and bind may also be called
 * directly on a root inflated elsewhere. Each lookup must succeed in turn, and the first missing
 * id is turned into its resource name and thrown as a NullPointerException, so the object either
 * exists with every reference set or is never built.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.view.MarginRightImageListView;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.ui.mine.medalwall.DanmakuItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The ViewBinding contract asks only for getRoot. Every other view is reached through the public
 * final fields.
 */
public final class ActivityMedalWallGalleryBinding implements ViewBinding {
  /**
   * Comes from the View handed to bind and is cast there. The layout's top element must be a
   * ConstraintLayout, or bind throws a ClassCastException after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four DanmakuItemView fields are looked up one by one under danmaku_item_1 through
   * danmaku_item_4. They are separate references, not a collection, so code that treats them as a
   * group must gather them itself.
   */
  @NonNull
  public final DanmakuItemView danmakuItem1;

  @NonNull
  public final DanmakuItemView danmakuItem2;

  @NonNull
  public final DanmakuItemView danmakuItem3;

  @NonNull
  public final DanmakuItemView danmakuItem4;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final MarginRightImageListView imgListView;

  /**
   * R.id.iv_back is the same constant the detail binding uses. The lookups do not interfere,
   * because each bind searches only under the root it was given.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHallCenter;

  @NonNull
  public final ImageView ivHallFarLeft;

  @NonNull
  public final ImageView ivHallFarRight;

  @NonNull
  public final ImageView ivHallLeft;

  @NonNull
  public final ImageView ivHallRight;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLoadingWebp;

  @NonNull
  public final ImageView ivStageOrbit;

  @NonNull
  public final ImageView ivTrophy;

  /**
   * Typed as a LinearLayout here but as a FrameLayout in the detail binding. The class must match
   * what this layout declares, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutClaimButton;

  @NonNull
  public final FrameLayout layoutCountBadge;

  @NonNull
  public final FrameLayout layoutGalleryLoading;

  @NonNull
  public final FrameLayout layoutHallStage;

  /**
   * This class only holds the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGalleryMedals;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvClaimButton;

  @NonNull
  public final TextView tvClaimProgress;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final TextView tvMedalLabel;

  @NonNull
  public final TextView tvMedalPercent;

  @NonNull
  public final TextView tvStardust;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomScrim;

  /**
   * Private and reached only from bind, after every argument has been checked non-null. Each
   * argument is stored unchanged in the field of the same name.
   */
  private ActivityMedalWallGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DanmakuItemView danmakuItem1, @NonNull DanmakuItemView danmakuItem2,
      @NonNull DanmakuItemView danmakuItem3, @NonNull DanmakuItemView danmakuItem4,
      @NonNull ImageView image3, @NonNull MarginRightImageListView imgListView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHallCenter, @NonNull ImageView ivHallFarLeft,
      @NonNull ImageView ivHallFarRight, @NonNull ImageView ivHallLeft,
      @NonNull ImageView ivHallRight, @NonNull ImageView ivHelp, @NonNull ImageView ivHistory,
      @NonNull ImageView ivLike, @NonNull ImageView ivLoadingWebp, @NonNull ImageView ivStageOrbit,
      @NonNull ImageView ivTrophy, @NonNull LinearLayout layoutClaimButton,
      @NonNull FrameLayout layoutCountBadge, @NonNull FrameLayout layoutGalleryLoading,
      @NonNull FrameLayout layoutHallStage, @NonNull RecyclerView rvGalleryMedals,
      @NonNull View statusBarView, @NonNull TextView tvClaimButton,
      @NonNull TextView tvClaimProgress, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMedalCount, @NonNull TextView tvMedalLabel,
      @NonNull TextView tvMedalPercent, @NonNull TextView tvStardust, @NonNull TextView tvTitle,
      @NonNull View viewBottomScrim) {
    this.rootView = rootView;
    this.danmakuItem1 = danmakuItem1;
    this.danmakuItem2 = danmakuItem2;
    this.danmakuItem3 = danmakuItem3;
    this.danmakuItem4 = danmakuItem4;
    this.image3 = image3;
    this.imgListView = imgListView;
    this.ivBack = ivBack;
    this.ivHallCenter = ivHallCenter;
    this.ivHallFarLeft = ivHallFarLeft;
    this.ivHallFarRight = ivHallFarRight;
    this.ivHallLeft = ivHallLeft;
    this.ivHallRight = ivHallRight;
    this.ivHelp = ivHelp;
    this.ivHistory = ivHistory;
    this.ivLike = ivLike;
    this.ivLoadingWebp = ivLoadingWebp;
    this.ivStageOrbit = ivStageOrbit;
    this.ivTrophy = ivTrophy;
    this.layoutClaimButton = layoutClaimButton;
    this.layoutCountBadge = layoutCountBadge;
    this.layoutGalleryLoading = layoutGalleryLoading;
    this.layoutHallStage = layoutHallStage;
    this.rvGalleryMedals = rvGalleryMedals;
    this.statusBarView = statusBarView;
    this.tvClaimButton = tvClaimButton;
    this.tvClaimProgress = tvClaimProgress;
    this.tvLikeNum = tvLikeNum;
    this.tvMedalCount = tvMedalCount;
    this.tvMedalLabel = tvMedalLabel;
    this.tvMedalPercent = tvMedalPercent;
    this.tvStardust = tvStardust;
    this.tvTitle = tvTitle;
    this.viewBottomScrim = viewBottomScrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityMedalWallGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalWallGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_wall_gallery, parent, false);
    // The inflater was told not to attach, so attaching is done here by addView. A true
    // attachToParent therefore needs a non-null parent, and the root is already added before bind
    // can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalWallGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break leaves id holding the lookup that just failed. Success returns from inside this
    // labeled block, so only failures reach the code after it.
    missingId: {
      id = R.id.danmaku_item_1;
      // findChildViewById returns null at once when rootView is not a ViewGroup. In that case bind
      // fails on this first lookup and reports danmaku_item_1.
      DanmakuItemView danmakuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (danmakuItem1 == null) {
        break missingId;
      }

      id = R.id.danmaku_item_2;
      DanmakuItemView danmakuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (danmakuItem2 == null) {
        break missingId;
      }

      id = R.id.danmaku_item_3;
      DanmakuItemView danmakuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (danmakuItem3 == null) {
        break missingId;
      }

      id = R.id.danmaku_item_4;
      DanmakuItemView danmakuItem4 = ViewBindings.findChildViewById(rootView, id);
      if (danmakuItem4 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // imgListView, ivHistory, ivLike and tvLikeNum use camelCase id names, unlike the rest. The
      // R.id constant must match the layout exactly as written, so renaming only one side stops
      // the code from compiling.
      id = R.id.imgListView;
      MarginRightImageListView imgListView = ViewBindings.findChildViewById(rootView, id);
      if (imgListView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hall_center;
      ImageView ivHallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHallCenter == null) {
        break missingId;
      }

      id = R.id.iv_hall_far_left;
      ImageView ivHallFarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHallFarLeft == null) {
        break missingId;
      }

      id = R.id.iv_hall_far_right;
      ImageView ivHallFarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHallFarRight == null) {
        break missingId;
      }

      id = R.id.iv_hall_left;
      ImageView ivHallLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHallLeft == null) {
        break missingId;
      }

      id = R.id.iv_hall_right;
      ImageView ivHallRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHallRight == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_loading_webp;
      ImageView ivLoadingWebp = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingWebp == null) {
        break missingId;
      }

      id = R.id.iv_stage_orbit;
      ImageView ivStageOrbit = ViewBindings.findChildViewById(rootView, id);
      if (ivStageOrbit == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.layout_claim_button;
      LinearLayout layoutClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimButton == null) {
        break missingId;
      }

      id = R.id.layout_count_badge;
      FrameLayout layoutCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountBadge == null) {
        break missingId;
      }

      id = R.id.layout_gallery_loading;
      FrameLayout layoutGalleryLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutGalleryLoading == null) {
        break missingId;
      }

      id = R.id.layout_hall_stage;
      FrameLayout layoutHallStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHallStage == null) {
        break missingId;
      }

      // A RecyclerView found under this id but declared in the layout as another class fails this
      // assignment with a ClassCastException, not the missing-view error.
      id = R.id.rv_gallery_medals;
      RecyclerView rvGalleryMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryMedals == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_claim_button;
      TextView tvClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimButton == null) {
        break missingId;
      }

      id = R.id.tv_claim_progress;
      TextView tvClaimProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimProgress == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_medal_count;
      TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCount == null) {
        break missingId;
      }

      id = R.id.tv_medal_label;
      TextView tvMedalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalLabel == null) {
        break missingId;
      }

      id = R.id.tv_medal_percent;
      TextView tvMedalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalPercent == null) {
        break missingId;
      }

      id = R.id.tv_stardust;
      TextView tvStardust = ViewBindings.findChildViewById(rootView, id);
      if (tvStardust == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_scrim;
      View viewBottomScrim = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomScrim == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The root cast is the last check that
      // can still fail.
      return new ActivityMedalWallGalleryBinding((ConstraintLayout) rootView, danmakuItem1,
          danmakuItem2, danmakuItem3, danmakuItem4, image3, imgListView, ivBack, ivHallCenter,
          ivHallFarLeft, ivHallFarRight, ivHallLeft, ivHallRight, ivHelp, ivHistory, ivLike,
          ivLoadingWebp, ivStageOrbit, ivTrophy, layoutClaimButton, layoutCountBadge,
          layoutGalleryLoading, layoutHallStage, rvGalleryMedals, statusBarView, tvClaimButton,
          tvClaimProgress, tvLikeNum, tvMedalCount, tvMedalLabel, tvMedalPercent, tvStardust,
          tvTitle, viewBottomScrim);
    }
    // Later lookups are never run after a failure. For example, if tv_title is missing, the
    // message names tv_title, and view_bottom_scrim is not checked even if it is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
