/*
 * Abstract data-binding type for the activity_call_voice layout, holding one final reference per
 * view the layout names, plus two nested bindings for included layouts. The constructor only
 * stores the references a subclass passes in after mapping the view tree; nothing here reads or
 * changes any view. The three non-deprecated factories fetch DataBindingUtil's default component
 * and delegate to overloads that take it as Object. Those call ViewDataBinding.inflateInternal or
 * the base bind with R.layout.activity_call_voice and cast the result to this type. Because every
 * field is final, a binding keeps pointing at the views of the layout it was created from.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.GiftNumberView;

/**
 * 语音通话
 */
public abstract class TRTCVoiceCallDataBinding extends ViewDataBinding {
  /**
   * An AnimView from the Tencent qgame animplayer library; only the reference is held, with no
   * setup done here.
   */
  @NonNull
  public final AnimView animView;

  /**
   * Banner and the CircleIndicator in guideIndicator are separate fields; nothing in this class
   * connects them.
   */
  @NonNull
  public final Banner banner;

  /**
   * A Guideline only positions constrained views and is not drawn; the same holds for
   * topGuideLine.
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

  /**
   * A widget from the app's own widgets package, held like any other view.
   */
  @NonNull
  public final GiftNumberView giftNumberView;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the Group
   * references; the same holds for groupSponsor.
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
   * A nested binding for an included layout rather than a View; its views are reached through it,
   * as with includeTip.
   */
  @NonNull
  public final ViewCallMoneyCountdownBinding includeMoney;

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
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shadeSponsor;

  /**
   * An SVGAImageView from the svgaplayer library, stored without configuration.
   */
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
   * Arguments are positional and many share a type, so swapping two ImageView or TextView
   * arguments still compiles but binds the wrong view.
   */
  public TRTCVoiceCallDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animView, Banner banner, Guideline bottom, AppCompatTextView callCostTv,
      ConstraintLayout clCallFree, ConstraintLayout clFullCall, ConstraintLayout clTopCall,
      ImageView freeTagIv, GiftNumberView giftNumberView, Group groupInviting, Group groupSponsor,
      CircleIndicator guideIndicator, ImageView imgDialing, ImageView imgGiftFace,
      ImageView imgHangup, ImageView imgMute, ImageView imgSpeaker, ImageView imgSponsorAvatar,
      ViewCallMoneyCountdownBinding includeMoney, LayoutTopTipBinding includeTip,
      ImageView ivAnswer, ImageView ivCard, ImageView ivCloseMute, ImageView ivCostCard,
      ImageView ivHangup, ImageView ivOfficial, ImageView ivTopHead, ImageView ivVideoSmall,
      RelativeLayout llDialing, LinearLayout llGiftFace, LinearLayout llHangup,
      ConstraintLayout llMoney, LinearLayout llMute, View shadeSponsor, SVGAImageView svgaPlayer,
      Guideline topGuideLine, TextView tvCallTips, TextView tvCardNum, TextView tvCardNumShow,
      TextView tvCharging, TextView tvFreeTime, TextView tvFreeTimeDes, TextView tvMute,
      TextView tvName, TextView tvNetwork, TextView tvSponsorCity, TextView tvSponsorUserName,
      TextView tvSponsorVoiceTag, TextView tvTime) {
    // The base constructor receives the root and component before any field is assigned;
    // _localFieldCount passes through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.banner = banner;
    this.bottom = bottom;
    this.callCostTv = callCostTv;
    this.clCallFree = clCallFree;
    this.clFullCall = clFullCall;
    this.clTopCall = clTopCall;
    this.freeTagIv = freeTagIv;
    this.giftNumberView = giftNumberView;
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
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static TRTCVoiceCallDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout parameters; attachToParent decides whether the root is also added
   * to it.
   */
  @NonNull
  public static TRTCVoiceCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree with the default component instead of inflating a new one.
   */
  public static TRTCVoiceCallDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TRTCVoiceCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on the layout id resolving to a subclass of this type.
    return (TRTCVoiceCallDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_voice, parent, attachToParent, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TRTCVoiceCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return (TRTCVoiceCallDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_voice, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TRTCVoiceCallDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's static bind with the component, the view and the layout id, then
    // casts the result.
    return (TRTCVoiceCallDataBinding)bind(component, view, R.layout.activity_call_voice);
  }
}
