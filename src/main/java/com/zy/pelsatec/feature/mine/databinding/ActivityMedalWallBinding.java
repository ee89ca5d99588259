/*
 * Binds the activity_medal_wall layout to typed references for 33 child views: image views, frame
 * and constraint layouts, a linear layout, a progress bar, an SVGA player view, text views and one
 * plain View. The inflate overloads create the tree from the layout and always finish through
 * bind. bind checks every id in a fixed sequence, stops at the first missing one and throws with
 * its resource name. Only a complete set reaches the private constructor, which stores each view
 * in a final field. A returned binding therefore never holds null references.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMedalWallBinding implements ViewBinding {
  /**
   * The root is stored apart from the public fields and returned by getRoot, typed as
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEnterGallery;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterHall;

  @NonNull
  public final ImageView ivGalaxyBg;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivLeftHall;

  @NonNull
  public final ImageView ivPageBg;

  @NonNull
  public final ImageView ivRightHall;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopHall;

  @NonNull
  public final FrameLayout layoutOrbitCenter;

  @NonNull
  public final FrameLayout layoutOrbitLeft;

  @NonNull
  public final FrameLayout layoutOrbitRight;

  /**
   * This is a ConstraintLayout found by its own id inside the tree. It is a separate view from
   * rootView, even though both share the same class.
   */
  @NonNull
  public final ConstraintLayout layoutOrbitStage;

  @NonNull
  public final FrameLayout layoutOrbitTop;

  @NonNull
  public final ConstraintLayout layoutProgressPanel;

  @NonNull
  public final FrameLayout layoutProgressTrack;

  @NonNull
  public final LinearLayout layoutStardust;

  @NonNull
  public final ProgressBar progressMedal;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id. Each other field
   * adds a class requirement through the typed assignment in bind.
   */
  @NonNull
  public final View statusBarView;

  /**
   * The view with this id must be an SVGAImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaGiftBox;

  @NonNull
  public final TextView tvCenterBadge;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGalleryMotto;

  @NonNull
  public final TextView tvLeftBadge;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRightBadge;

  @NonNull
  public final TextView tvStardustLabel;

  @NonNull
  public final TextView tvStardustValue;

  @NonNull
  public final TextView tvTopBadge;

  /**
   * The 34 parameters are positional, and most share the types ImageView or TextView. Reordering
   * parameters or arguments of the same type still compiles but silently binds the wrong views, so
   * this list and the call in bind must change together.
   */
  private ActivityMedalWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEnterGallery, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivBack, @NonNull ImageView ivCenterHall,
      @NonNull ImageView ivGalaxyBg, @NonNull ImageView ivGiftBox, @NonNull ImageView ivLeftHall,
      @NonNull ImageView ivPageBg, @NonNull ImageView ivRightHall, @NonNull ImageView ivTitle,
      @NonNull ImageView ivTopHall, @NonNull FrameLayout layoutOrbitCenter,
      @NonNull FrameLayout layoutOrbitLeft, @NonNull FrameLayout layoutOrbitRight,
      @NonNull ConstraintLayout layoutOrbitStage, @NonNull FrameLayout layoutOrbitTop,
      @NonNull ConstraintLayout layoutProgressPanel, @NonNull FrameLayout layoutProgressTrack,
      @NonNull LinearLayout layoutStardust, @NonNull ProgressBar progressMedal,
      @NonNull View statusBarView, @NonNull SVGAImageView svgaGiftBox,
      @NonNull TextView tvCenterBadge, @NonNull TextView tvDistance,
      @NonNull TextView tvGalleryMotto, @NonNull TextView tvLeftBadge,
      @NonNull TextView tvProgressValue, @NonNull TextView tvRankName,
      @NonNull TextView tvRightBadge, @NonNull TextView tvStardustLabel,
      @NonNull TextView tvStardustValue, @NonNull TextView tvTopBadge) {
    this.rootView = rootView;
    this.btnEnterGallery = btnEnterGallery;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivBack = ivBack;
    this.ivCenterHall = ivCenterHall;
    this.ivGalaxyBg = ivGalaxyBg;
    this.ivGiftBox = ivGiftBox;
    this.ivLeftHall = ivLeftHall;
    this.ivPageBg = ivPageBg;
    this.ivRightHall = ivRightHall;
    this.ivTitle = ivTitle;
    this.ivTopHall = ivTopHall;
    this.layoutOrbitCenter = layoutOrbitCenter;
    this.layoutOrbitLeft = layoutOrbitLeft;
    this.layoutOrbitRight = layoutOrbitRight;
    this.layoutOrbitStage = layoutOrbitStage;
    this.layoutOrbitTop = layoutOrbitTop;
    this.layoutProgressPanel = layoutProgressPanel;
    this.layoutProgressTrack = layoutProgressTrack;
    this.layoutStardust = layoutStardust;
    this.progressMedal = progressMedal;
    this.statusBarView = statusBarView;
    this.svgaGiftBox = svgaGiftBox;
    this.tvCenterBadge = tvCenterBadge;
    this.tvDistance = tvDistance;
    this.tvGalleryMotto = tvGalleryMotto;
    this.tvLeftBadge = tvLeftBadge;
    this.tvProgressValue = tvProgressValue;
    this.tvRankName = tvRankName;
    this.tvRightBadge = tvRightBadge;
    this.tvStardustLabel = tvStardustLabel;
    this.tvStardustValue = tvStardustValue;
    this.tvTopBadge = tvTopBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, so callers can pass it to setContentView or add
    // it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then carries no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only shapes the layout params, and
    // the real attach is the addView call below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_medal_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMedalWallBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each block step assigns id, looks up the view, and breaks out on null. Falling through all
    // 33 steps returns the binding, so the code after the block runs only for a missing id.
    missingId: {
      // The lookups follow the alphabetical order of the ids, and this order decides which id is
      // reported. If iv_back and tv_distance are both absent, the message names iv_back, because
      // its check comes first and ends the block.
      id = R.id.btn_enter_gallery;
      // findChildViewById is generic, so its result is cast to ImageView on this assignment. A
      // view with this id but another class throws ClassCastException here instead of being
      // reported as missing.
      ImageView btnEnterGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterGallery == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_center_hall;
      ImageView ivCenterHall = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterHall == null) {
        break missingId;
      }

      id = R.id.iv_galaxy_bg;
      ImageView ivGalaxyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGalaxyBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_box;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.iv_left_hall;
      ImageView ivLeftHall = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHall == null) {
        break missingId;
      }

      id = R.id.iv_page_bg;
      ImageView ivPageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBg == null) {
        break missingId;
      }

      id = R.id.iv_right_hall;
      ImageView ivRightHall = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHall == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_hall;
      ImageView ivTopHall = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHall == null) {
        break missingId;
      }

      id = R.id.layout_orbit_center;
      FrameLayout layoutOrbitCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitCenter == null) {
        break missingId;
      }

      id = R.id.layout_orbit_left;
      FrameLayout layoutOrbitLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitLeft == null) {
        break missingId;
      }

      id = R.id.layout_orbit_right;
      FrameLayout layoutOrbitRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitRight == null) {
        break missingId;
      }

      id = R.id.layout_orbit_stage;
      // Looking up a nested ConstraintLayout by id has no effect on the root cast at the end. The
      // two are checked independently.
      ConstraintLayout layoutOrbitStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitStage == null) {
        break missingId;
      }

      id = R.id.layout_orbit_top;
      FrameLayout layoutOrbitTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrbitTop == null) {
        break missingId;
      }

      id = R.id.layout_progress_panel;
      ConstraintLayout layoutProgressPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressPanel == null) {
        break missingId;
      }

      id = R.id.layout_progress_track;
      FrameLayout layoutProgressTrack = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressTrack == null) {
        break missingId;
      }

      id = R.id.layout_stardust;
      LinearLayout layoutStardust = ViewBindings.findChildViewById(rootView, id);
      if (layoutStardust == null) {
        break missingId;
      }

      id = R.id.progress_medal;
      // progress_medal must be a ProgressBar or a subclass. A different class fails here with
      // ClassCastException rather than the missing-view error.
      ProgressBar progressMedal = ViewBindings.findChildViewById(rootView, id);
      if (progressMedal == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Because the target type is View, only a missing status_bar_view can stop binding here. Its
      // class never can.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svga_gift_box;
      // SVGAImageView is the type from the svgaplayer library imported above. The view inflated
      // under this id must be that class or a subclass.
      SVGAImageView svgaGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftBox == null) {
        break missingId;
      }

      id = R.id.tv_center_badge;
      TextView tvCenterBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterBadge == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gallery_motto;
      TextView tvGalleryMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryMotto == null) {
        break missingId;
      }

      id = R.id.tv_left_badge;
      TextView tvLeftBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBadge == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_right_badge;
      TextView tvRightBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBadge == null) {
        break missingId;
      }

      id = R.id.tv_stardust_label;
      TextView tvStardustLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStardustLabel == null) {
        break missingId;
      }

      id = R.id.tv_stardust_value;
      TextView tvStardustValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStardustValue == null) {
        break missingId;
      }

      id = R.id.tv_top_badge;
      TextView tvTopBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBadge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 33 lookups succeed. A root of another
      // class passes every child check and then fails here with ClassCastException.
      return new ActivityMedalWallBinding((ConstraintLayout) rootView, btnEnterGallery, ivArrowLeft,
          ivArrowRight, ivBack, ivCenterHall, ivGalaxyBg, ivGiftBox, ivLeftHall, ivPageBg,
          ivRightHall, ivTitle, ivTopHall, layoutOrbitCenter, layoutOrbitLeft, layoutOrbitRight,
          layoutOrbitStage, layoutOrbitTop, layoutProgressPanel, layoutProgressTrack, layoutStardust,
          progressMedal, statusBarView, svgaGiftBox, tvCenterBadge, tvDistance, tvGalleryMotto,
          tvLeftBadge, tvProgressValue, tvRankName, tvRightBadge, tvStardustLabel, tvStardustValue,
          tvTopBadge);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into its package:type/entry form so the message names the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, rather than a null
    // binding. Callers never get a partly filled instance, and catching this exception is the only
    // way to continue after a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
