/*
 * Gives typed, field-based access to the views of the activity_call_voice layout, so callers need
 * no findViewById calls or casts. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout and hands the new root to bind. bind resolves every child ID
 * in a fixed order, wraps the two included sub-layouts in their own binding classes, and passes
 * everything to the private constructor. If any lookup fails, bind builds no object and instead
 * throws an exception naming the missing ID. The resulting object only holds references and keeps
 * no other state.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.widgets.GiftNumberView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so each field is filled from a successful lookup. Every field is final and is never reassigned
 * after construction.
 */
public final class ActivityCallVoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding interface; bind
   * casts it to FrameLayout, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Guideline is an invisible anchor for other views' constraints. It is still
   * bound like any other view, so the layout must give it this ID.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final AppCompatTextView callCostTv;

  @NonNull
  public final ConstraintLayout clCallFree;

  @NonNull
  public final ConstraintLayout clFullCall;

  @NonNull
  public final ConstraintLayout clTopCall;

  @NonNull
  public final ImageView freeTagIv;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final FamilyGiftPlayView groupGiftPlayView;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once, so
   * toggling it shows or hides a set of views with a single call.
   */
  @NonNull
  public final Group groupInviting;

  @NonNull
  public final Group groupSponsor;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgGiftFace;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView imgSponsorAvatar;

  /**
   * Holds a nested binding for an included sub-layout rather than a raw view. The included views
   * are reached through this object's own fields.
   */
  @NonNull
  public final ViewCallMoneyCountdownBinding includeMoney;

  /**
   * Also a nested binding for an included layout, built the same way as includeMoney.
   */
  @NonNull
  public final LayoutTopTipBinding includeTip;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCloseMute;

  @NonNull
  public final ImageView ivCostCard;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final ImageView ivVideoSmall;

  @NonNull
  public final RelativeLayout llDialing;

  @NonNull
  public final LinearLayout llGiftFace;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final ConstraintLayout llMoney;

  @NonNull
  public final LinearLayout llMute;

  /**
   * Typed only as View, so the code offers nothing beyond base View operations on it.
   */
  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardNumShow;

  @NonNull
  public final TextView tvCharging;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvFreeTimeDes;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvSponsorCity;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvSponsorVoiceTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the references already resolved by bind, in the same order as the fields. Keeping the
   * constructor private means no caller can pass null or mismatched views from outside this class.
   */
  private ActivityCallVoiceBinding(@NonNull FrameLayout rootView, @NonNull AnimView animView,
      @NonNull Banner banner, @NonNull Guideline bottom, @NonNull AppCompatTextView callCostTv,
      @NonNull ConstraintLayout clCallFree, @NonNull ConstraintLayout clFullCall,
      @NonNull ConstraintLayout clTopCall, @NonNull ImageView freeTagIv,
      @NonNull GiftNumberView giftNumberView, @NonNull FamilyGiftPlayView groupGiftPlayView,
      @NonNull Group groupInviting, @NonNull Group groupSponsor, @NonNull CircleIndicator guideIndicator,
      @NonNull ImageView imgDialing, @NonNull ImageView imgGiftFace, @NonNull ImageView imgHangup,
      @NonNull ImageView imgMute, @NonNull ImageView imgSpeaker, @NonNull ImageView imgSponsorAvatar,
      @NonNull ViewCallMoneyCountdownBinding includeMoney, @NonNull LayoutTopTipBinding includeTip,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivCard, @NonNull ImageView ivCloseMute,
      @NonNull ImageView ivCostCard, @NonNull ImageView ivHangup, @NonNull ImageView ivOfficial,
      @NonNull ImageView ivTopHead, @NonNull ImageView ivVideoSmall,
      @NonNull RelativeLayout llDialing, @NonNull LinearLayout llGiftFace,
      @NonNull LinearLayout llHangup, @NonNull ConstraintLayout llMoney, @NonNull LinearLayout llMute,
      @NonNull View shadeSponsor, @NonNull SVGAImageView svgaPlayer, @NonNull Guideline topGuideLine,
      @NonNull TextView tvCallTips, @NonNull TextView tvCardNum, @NonNull TextView tvCardNumShow,
      @NonNull TextView tvCharging, @NonNull TextView tvFreeTime, @NonNull TextView tvFreeTimeDes,
      @NonNull TextView tvMute, @NonNull TextView tvName, @NonNull TextView tvNetwork,
      @NonNull TextView tvSponsorCity, @NonNull TextView tvSponsorUserName,
      @NonNull TextView tvSponsorVoiceTag, @NonNull TextView tvTime) {
    // Plain one-to-one stores; no view is checked, copied or modified here.
    this.rootView = rootView;
    this.animView = animView;
    this.banner = banner;
    this.bottom = bottom;
    this.callCostTv = callCostTv;
    this.clCallFree = clCallFree;
    this.clFullCall = clFullCall;
    this.clTopCall = clTopCall;
    this.freeTagIv = freeTagIv;
    this.giftNumberView = giftNumberView;
    this.groupGiftPlayView = groupGiftPlayView;
    this.groupInviting = groupInviting;
    this.groupSponsor = groupSponsor;
    this.guideIndicator = guideIndicator;
    this.imgDialing = imgDialing;
    this.imgGiftFace = imgGiftFace;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.imgSpeaker = imgSpeaker;
    this.imgSponsorAvatar = imgSponsorAvatar;
    this.includeMoney = includeMoney;
    this.includeTip = includeTip;
    this.ivAnswer = ivAnswer;
    this.ivCard = ivCard;
    this.ivCloseMute = ivCloseMute;
    this.ivCostCard = ivCostCard;
    this.ivHangup = ivHangup;
    this.ivOfficial = ivOfficial;
    this.ivTopHead = ivTopHead;
    this.ivVideoSmall = ivVideoSmall;
    this.llDialing = llDialing;
    this.llGiftFace = llGiftFace;
    this.llHangup = llHangup;
    this.llMoney = llMoney;
    this.llMute = llMute;
    this.shadeSponsor = shadeSponsor;
    this.svgaPlayer = svgaPlayer;
    this.topGuideLine = topGuideLine;
    this.tvCallTips = tvCallTips;
    this.tvCardNum = tvCardNum;
    this.tvCardNumShow = tvCardNumShow;
    this.tvCharging = tvCharging;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTimeDes = tvFreeTimeDes;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvNetwork = tvNetwork;
    this.tvSponsorCity = tvSponsorCity;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVoiceTag = tvSponsorVoiceTag;
    this.tvTime = tvTime;
  }

  /**
   * Returns the FrameLayout type instead of a plain View, so callers can use it directly, for
   * example in setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling inflate(inflater, null, false): the root is created without a parent and
   * left detached.
   */
  @NonNull
  public static ActivityCallVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static ActivityCallVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent, when present, to build layout params for the
    // root without attaching it yet. Attachment is done separately below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.activity_call_voice, parent, false);
    // Attachment happens before bind, so the root is already in parent's hierarchy when its
    // children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID makes bind throw, so inflate fails in that case too and returns no partial
    // binding.
    return bind(root);
  }

  /**
   * Works on a view that was already inflated from activity_call_voice, for example one inflated
   * elsewhere. The view must be a FrameLayout and must contain every listed ID, otherwise an
   * exception is thrown.
   */
  @NonNull
  public static ActivityCallVoiceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    // Leaving this labelled block early skips the return and reaches the throw below. The variable
    // id still holds the last ID that was tried, which is why it is declared outside the block.
    missingId: {
      // The ID is stored before the lookup so that, on failure, the error message can name this
      // exact view.
      id = R.id.animView;
      // ViewBindings.findChildViewById searches among the root's descendants and returns null when
      // nothing matches. The result is assigned to the declared type, so a view with this ID but
      // another class fails at runtime.
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        // For example, if banner is found but bottom is missing, id equals R.id.bottom here, and
        // the message names bottom.
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.call_cost_tv;
      AppCompatTextView callCostTv = ViewBindings.findChildViewById(rootView, id);
      if (callCostTv == null) {
        break missingId;
      }

      id = R.id.clCallFree;
      ConstraintLayout clCallFree = ViewBindings.findChildViewById(rootView, id);
      if (clCallFree == null) {
        break missingId;
      }

      id = R.id.clFullCall;
      ConstraintLayout clFullCall = ViewBindings.findChildViewById(rootView, id);
      if (clFullCall == null) {
        break missingId;
      }

      id = R.id.clTopCall;
      ConstraintLayout clTopCall = ViewBindings.findChildViewById(rootView, id);
      if (clTopCall == null) {
        break missingId;
      }

      id = R.id.free_tag_iv;
      ImageView freeTagIv = ViewBindings.findChildViewById(rootView, id);
      if (freeTagIv == null) {
        break missingId;
      }

      id = R.id.giftNumberView;
      GiftNumberView giftNumberView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberView == null) {
        break missingId;
      }

      id = R.id.groupGiftPlayView;
      FamilyGiftPlayView groupGiftPlayView = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftPlayView == null) {
        break missingId;
      }

      id = R.id.group_inviting;
      Group groupInviting = ViewBindings.findChildViewById(rootView, id);
      if (groupInviting == null) {
        break missingId;
      }

      id = R.id.group_sponsor;
      Group groupSponsor = ViewBindings.findChildViewById(rootView, id);
      if (groupSponsor == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ImageView imgDialing = ViewBindings.findChildViewById(rootView, id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_gift_face;
      ImageView imgGiftFace = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftFace == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.img_sponsor_avatar;
      ImageView imgSponsorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorAvatar == null) {
        break missingId;
      }

      id = R.id.includeMoney;
      // Looked up as a plain View because only the root of the included layout carries this ID
      // here. Its typed form comes from the nested binding created next.
      View includeMoney = ViewBindings.findChildViewById(rootView, id);
      if (includeMoney == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the remaining top-level IDs
      // are checked. So failures inside the included layout come from that class, not from this
      // one.
      ViewCallMoneyCountdownBinding binding_includeMoney = ViewCallMoneyCountdownBinding.bind(includeMoney);

      id = R.id.includeTip;
      View includeTip = ViewBindings.findChildViewById(rootView, id);
      if (includeTip == null) {
        break missingId;
      }
      // Same two-step pattern as includeMoney: first find the include's root, then bind its inner
      // views.
      LayoutTopTipBinding binding_includeTip = LayoutTopTipBinding.bind(includeTip);

      id = R.id.ivAnswer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCloseMute;
      ImageView ivCloseMute = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMute == null) {
        break missingId;
      }

      id = R.id.iv_cost_card;
      ImageView ivCostCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCostCard == null) {
        break missingId;
      }

      id = R.id.ivHangup;
      ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivTopHead;
      ImageView ivTopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.iv_video_small;
      ImageView ivVideoSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSmall == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      RelativeLayout llDialing = ViewBindings.findChildViewById(rootView, id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_gift_face;
      LinearLayout llGiftFace = ViewBindings.findChildViewById(rootView, id);
      if (llGiftFace == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_money;
      ConstraintLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = ViewBindings.findChildViewById(rootView, id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.shade_sponsor;
      // No cast is needed since the field type is View, but the ID must still exist or binding
      // stops here.
      View shadeSponsor = ViewBindings.findChildViewById(rootView, id);
      if (shadeSponsor == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.tvCallTips;
      TextView tvCallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTips == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_num_show;
      TextView tvCardNumShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumShow == null) {
        break missingId;
      }

      id = R.id.tvCharging;
      TextView tvCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvCharging == null) {
        break missingId;
      }

      id = R.id.tvFreeTime;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tvFreeTimeDes;
      TextView tvFreeTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTimeDes == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_city;
      TextView tvSponsorCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorCity == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_user_name;
      TextView tvSponsorUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorUserName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_voice_tag;
      TextView tvSponsorVoiceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorVoiceTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // This is the last lookup, so reaching the return means all IDs were found.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here, after all lookups have succeeded. A root that is not a FrameLayout
      // fails with a ClassCastException, not with the missing-view error.
      return new ActivityCallVoiceBinding((FrameLayout) rootView, animView, banner, bottom,
          callCostTv, clCallFree, clFullCall, clTopCall, freeTagIv, giftNumberView,
          groupGiftPlayView, groupInviting, groupSponsor, guideIndicator, imgDialing, imgGiftFace,
          imgHangup, imgMute, imgSpeaker, imgSponsorAvatar, binding_includeMoney, binding_includeTip,
          ivAnswer, ivCard, ivCloseMute, ivCostCard, ivHangup, ivOfficial, ivTopHead, ivVideoSmall,
          llDialing, llGiftFace, llHangup, llMoney, llMute, shadeSponsor, svgaPlayer, topGuideLine,
          tvCallTips, tvCardNum, tvCardNumShow, tvCharging, tvFreeTime, tvFreeTimeDes, tvMute,
          tvName, tvNetwork, tvSponsorCity, tvSponsorUserName, tvSponsorVoiceTag, tvTime);
    }
    // getResourceName returns the full "package:type/entry" name, for example a name ending in
    // "id/bottom", which makes the message easier to read than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers such as inflate pass it on without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
