/*
 * Binds the views of the dialog_gift_backpack layout to typed final fields, so callers reach each
 * widget without their own findViewById calls. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each required child by id and passes them all, with the
 * root cast to ConstraintLayout, to the private constructor in one call. A binding exists only
 * after every lookup has succeeded, so every public field is non-null. A missing child aborts bind
 * with a NullPointerException naming that view's resource, and the binding holds only references
 * into one inflated view tree.
 */
package com.zy.pelsatec.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.FamilyGiftMemberHeadListView;

public final class DialogGiftBackpackBinding implements ViewBinding {
  /**
   * The inflated root is kept private and read through getRoot, whose return type narrows
   * ViewBinding's View to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from the matching lookup in bind. Its
   * declared type must match the widget class the layout uses for that id, or the generic
   * findChildViewById assignment fails with a ClassCastException.
   */
  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final ImageView bigBannerIv;

  @NonNull
  public final ConstraintLayout clDrillInfo;

  @NonNull
  public final FamilyGiftMemberHeadListView familyBanner;

  @NonNull
  public final RadiusTextView familyBgView;

  @NonNull
  public final TextView familyClickTv;

  @NonNull
  public final ConstraintLayout familyLayout;

  @NonNull
  public final TextView familyMemberNameTv;

  @NonNull
  public final TextView familyMemberTv;

  @NonNull
  public final LinearLayout familyRcvLayout;

  @NonNull
  public final RadiusTextView giftCloseTv;

  @NonNull
  public final ImageView ivDrillLevel;

  @NonNull
  public final ImageView ivEggDes;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLiveProgramBack;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final FrameLayout liveProgramLayout;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView micUserRcv;

  @NonNull
  public final ConstraintLayout partyLayout;

  @NonNull
  public final ProgressBar progressBarDrill;

  @NonNull
  public final LinearLayout roomLiverLayout;

  @NonNull
  public final RadiusTextView selectAllMic;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDrillTips;

  @NonNull
  public final TextView tvLiveProgramName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only with non-null
   * views. Many adjacent parameters share a type (TextView, ImageView), so swapping two in the
   * call inside bind would still compile but bind the wrong widgets to fields.
   */
  private DialogGiftBackpackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerIv,
      @NonNull ImageView bigBannerIv, @NonNull ConstraintLayout clDrillInfo,
      @NonNull FamilyGiftMemberHeadListView familyBanner, @NonNull RadiusTextView familyBgView,
      @NonNull TextView familyClickTv, @NonNull ConstraintLayout familyLayout,
      @NonNull TextView familyMemberNameTv, @NonNull TextView familyMemberTv,
      @NonNull LinearLayout familyRcvLayout, @NonNull RadiusTextView giftCloseTv,
      @NonNull ImageView ivDrillLevel, @NonNull ImageView ivEggDes, @NonNull ImageView ivHead,
      @NonNull ImageView ivLiveProgramBack, @NonNull TextView liveName,
      @NonNull FrameLayout liveProgramLayout, @NonNull LinearLayout llBackground,
      @NonNull RecyclerView micUserRcv, @NonNull ConstraintLayout partyLayout,
      @NonNull ProgressBar progressBarDrill, @NonNull LinearLayout roomLiverLayout,
      @NonNull RadiusTextView selectAllMic, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView textView, @NonNull TextView tvDrillTips, @NonNull TextView tvLiveProgramName,
      @NonNull TextView tvNextLevel, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bigBannerIv = bigBannerIv;
    this.clDrillInfo = clDrillInfo;
    this.familyBanner = familyBanner;
    this.familyBgView = familyBgView;
    this.familyClickTv = familyClickTv;
    this.familyLayout = familyLayout;
    this.familyMemberNameTv = familyMemberNameTv;
    this.familyMemberTv = familyMemberTv;
    this.familyRcvLayout = familyRcvLayout;
    this.giftCloseTv = giftCloseTv;
    this.ivDrillLevel = ivDrillLevel;
    this.ivEggDes = ivEggDes;
    this.ivHead = ivHead;
    this.ivLiveProgramBack = ivLiveProgramBack;
    this.liveName = liveName;
    this.liveProgramLayout = liveProgramLayout;
    this.llBackground = llBackground;
    this.micUserRcv = micUserRcv;
    this.partyLayout = partyLayout;
    this.progressBarDrill = progressBarDrill;
    this.roomLiverLayout = roomLiverLayout;
    this.selectAllMic = selectAllMic;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.tvDrillTips = tvDrillTips;
    this.tvLiveProgramName = tvLiveProgramName;
    this.tvNextLevel = tvNextLevel;
    this.viewpager = viewpager;
  }

  /**
   * Returns the view given to bind. For the inflate overloads that is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent LayoutParams to build from the root's layout_*
   * attributes, and the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogGiftBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while leaving the root unattached. Attachment, if asked for, happens explicitly on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_gift_backpack, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root is already attached to parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Also accepts a root built elsewhere, provided it is a ConstraintLayout whose descendants carry
   * every required id. findChildViewById searches only beneath rootView, never rootView itself.
   */
  @NonNull
  public static DialogGiftBackpackBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // A successful lookup falls through to the next one, and a null result breaks out of the
    // block. id is declared outside the block and set before each lookup, so after a break it
    // still holds the id that failed. For example, if both ivEggDes and viewpager are absent, the
    // break at ivEggDes fires first and R.id.ivEggDes is the one reported.
    missingId: {
      id = R.id.banner_iv;
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.bigBannerIv;
      ImageView bigBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bigBannerIv == null) {
        break missingId;
      }

      id = R.id.cl_drill_info;
      ConstraintLayout clDrillInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDrillInfo == null) {
        break missingId;
      }

      id = R.id.familyBanner;
      FamilyGiftMemberHeadListView familyBanner = ViewBindings.findChildViewById(rootView, id);
      if (familyBanner == null) {
        break missingId;
      }

      id = R.id.familyBgView;
      RadiusTextView familyBgView = ViewBindings.findChildViewById(rootView, id);
      if (familyBgView == null) {
        break missingId;
      }

      id = R.id.familyClickTv;
      TextView familyClickTv = ViewBindings.findChildViewById(rootView, id);
      if (familyClickTv == null) {
        break missingId;
      }

      id = R.id.familyLayout;
      ConstraintLayout familyLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyLayout == null) {
        break missingId;
      }

      id = R.id.familyMemberNameTv;
      TextView familyMemberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberNameTv == null) {
        break missingId;
      }

      id = R.id.familyMemberTv;
      TextView familyMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberTv == null) {
        break missingId;
      }

      id = R.id.familyRcvLayout;
      LinearLayout familyRcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyRcvLayout == null) {
        break missingId;
      }

      id = R.id.gift_close_tv;
      RadiusTextView giftCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCloseTv == null) {
        break missingId;
      }

      id = R.id.iv_drill_level;
      ImageView ivDrillLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillLevel == null) {
        break missingId;
      }

      id = R.id.ivEggDes;
      ImageView ivEggDes = ViewBindings.findChildViewById(rootView, id);
      if (ivEggDes == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLiveProgramBack;
      ImageView ivLiveProgramBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveProgramBack == null) {
        break missingId;
      }

      id = R.id.liveName;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.liveProgramLayout;
      FrameLayout liveProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveProgramLayout == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.micUserRcv;
      RecyclerView micUserRcv = ViewBindings.findChildViewById(rootView, id);
      if (micUserRcv == null) {
        break missingId;
      }

      id = R.id.partyLayout;
      ConstraintLayout partyLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_drill;
      ProgressBar progressBarDrill = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDrill == null) {
        break missingId;
      }

      id = R.id.roomLiverLayout;
      LinearLayout roomLiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLiverLayout == null) {
        break missingId;
      }

      id = R.id.selectAllMic;
      RadiusTextView selectAllMic = ViewBindings.findChildViewById(rootView, id);
      if (selectAllMic == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_drill_tips;
      TextView tvDrillTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDrillTips == null) {
        break missingId;
      }

      id = R.id.tvLiveProgramName;
      TextView tvLiveProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveProgramName == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws a ClassCastException if
      // rootView is not a ConstraintLayout, and that check happens only after all child lookups
      // have passed.
      return new DialogGiftBackpackBinding((ConstraintLayout) rootView, bannerIv, bigBannerIv,
          clDrillInfo, familyBanner, familyBgView, familyClickTv, familyLayout, familyMemberNameTv,
          familyMemberTv, familyRcvLayout, giftCloseTv, ivDrillLevel, ivEggDes, ivHead,
          ivLiveProgramBack, liveName, liveProgramLayout, llBackground, micUserRcv, partyLayout,
          progressBarDrill, roomLiverLayout, selectAllMic, tabLayout, textView, tvDrillTips,
          tvLiveProgramName, tvNextLevel, viewpager);
    }
    // getResourceName yields the qualified package:type/entry form, so a missing banner_iv is
    // reported with id/banner_iv after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the exception replaces the result, and no view after the
    // first missing one is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
