/*
 * Binds the views of the activity_medal_wall_detail layout to typed final fields, so callers reach
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up the 23
 * required child views in a fixed order and builds the object only when every one is present. A
 * missing view aborts construction with a NullPointerException naming its resource id, so a
 * binding that was built never holds a null view.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;
import com.zy.pelsatec.feature.mine.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMedalWallDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view is exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. bind reaches the constructor
   * only after each lookup returned non-null, so none of these fields is null in a built binding.
   */
  @NonNull
  public final Banner bannerHeroMedals;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomCenter;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivPageBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutBottomMedals;

  /**
   * This field is a FrameLayout here, while the gallery binding types a view with the same id as a
   * LinearLayout. Both work because each bind searches only under its own root.
   */
  @NonNull
  public final FrameLayout layoutClaimButton;

  @NonNull
  public final ConstraintLayout layoutHeroStage;

  @NonNull
  public final FrameLayout layoutShare;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvClaimText;

  @NonNull
  public final TextView tvHeroDesc;

  @NonNull
  public final TextView tvHeroName;

  /**
   * If the view found under tv_hero_status is not a RadiusTextView, the assignment in bind fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RadiusTextView tvHeroStatus;

  @NonNull
  public final TextView tvHeroTime;

  @NonNull
  public final RadiusTextView tvMedalValue;

  @NonNull
  public final RadiusTextView tvMineStatus;

  @NonNull
  public final TextView tvPageTip;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Private, so bind is the only way to build an instance. The arguments follow the field
   * declaration order and are stored unchanged.
   */
  private ActivityMedalWallDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerHeroMedals, @NonNull ImageView ivBack, @NonNull ImageView ivBottomCenter,
      @NonNull ImageView ivBottomLeft, @NonNull ImageView ivBottomRight,
      @NonNull ImageView ivPageBg, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layoutBottomMedals, @NonNull FrameLayout layoutClaimButton,
      @NonNull ConstraintLayout layoutHeroStage, @NonNull FrameLayout layoutShare,
      @NonNull View statusBarView, @NonNull TextView tvClaimText, @NonNull TextView tvHeroDesc,
      @NonNull TextView tvHeroName, @NonNull RadiusTextView tvHeroStatus,
      @NonNull TextView tvHeroTime, @NonNull RadiusTextView tvMedalValue,
      @NonNull RadiusTextView tvMineStatus, @NonNull TextView tvPageTip,
      @NonNull TextView tvShareText, @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.bannerHeroMedals = bannerHeroMedals;
    this.ivBack = ivBack;
    this.ivBottomCenter = ivBottomCenter;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivPageBg = ivPageBg;
    this.ivShare = ivShare;
    this.layoutBottomMedals = layoutBottomMedals;
    this.layoutClaimButton = layoutClaimButton;
    this.layoutHeroStage = layoutHeroStage;
    this.layoutShare = layoutShare;
    this.statusBarView = statusBarView;
    this.tvClaimText = tvClaimText;
    this.tvHeroDesc = tvHeroDesc;
    this.tvHeroName = tvHeroName;
    this.tvHeroStatus = tvHeroStatus;
    this.tvHeroTime = tvHeroTime;
    this.tvMedalValue = tvMedalValue;
    this.tvMineStatus = tvMineStatus;
    this.tvPageTip = tvPageTip;
    this.tvShareText = tvShareText;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflater has no parent from which to build layout
   * params for the root, and the caller must place the root itself.
   */
  @NonNull
  public static ActivityMedalWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalWallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_wall_detail, parent, false);
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params for the root. Attaching happens here through addView instead, so attachToParent set
    // to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached. A layout that lacks a required
    // view therefore throws here after any addView has already taken effect.
    return bind(root);
  }

  @NonNull
  public static ActivityMedalWallDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. A full success returns from inside the block and never reaches the throw below.
    missingId: {
      id = R.id.banner_hero_medals;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent. Its generic return type means a view of the wrong class fails on
      // this assignment with a ClassCastException.
      Banner bannerHeroMedals = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeroMedals == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_center;
      ImageView ivBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCenter == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      ImageView ivBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      ImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_page_bg;
      ImageView ivPageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom_medals;
      ConstraintLayout layoutBottomMedals = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMedals == null) {
        break missingId;
      }

      id = R.id.layout_claim_button;
      FrameLayout layoutClaimButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaimButton == null) {
        break missingId;
      }

      id = R.id.layout_hero_stage;
      ConstraintLayout layoutHeroStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeroStage == null) {
        break missingId;
      }

      id = R.id.layout_share;
      FrameLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_claim_text;
      TextView tvClaimText = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimText == null) {
        break missingId;
      }

      id = R.id.tv_hero_desc;
      TextView tvHeroDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroDesc == null) {
        break missingId;
      }

      id = R.id.tv_hero_name;
      TextView tvHeroName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroName == null) {
        break missingId;
      }

      id = R.id.tv_hero_status;
      RadiusTextView tvHeroStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroStatus == null) {
        break missingId;
      }

      id = R.id.tv_hero_time;
      TextView tvHeroTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroTime == null) {
        break missingId;
      }

      id = R.id.tv_medal_value;
      RadiusTextView tvMedalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalValue == null) {
        break missingId;
      }

      id = R.id.tv_mine_status;
      RadiusTextView tvMineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMineStatus == null) {
        break missingId;
      }

      id = R.id.tv_page_tip;
      TextView tvPageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTip == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root cast happens only after all 23 lookups succeed. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException even when every child was found.
      return new ActivityMedalWallDetailBinding((ConstraintLayout) rootView, bannerHeroMedals,
          ivBack, ivBottomCenter, ivBottomLeft, ivBottomRight, ivPageBg, ivShare,
          layoutBottomMedals, layoutClaimButton, layoutHeroStage, layoutShare, statusBarView,
          tvClaimText, tvHeroDesc, tvHeroName, tvHeroStatus, tvHeroTime, tvMedalValue, tvMineStatus,
          tvPageTip, tvShareText, viewLineLeft, viewLineRight);
    }
    // getResourceName turns the integer id into its full package:type/entry name. For example, a
    // missing iv_back yields a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
