/*
 * Connects the views of the activity_call_video layout to typed, final fields, so callers don't
 * need repeated findViewById calls. The two inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by resource id and binds the two included
 * sub-layouts through their own binding classes. Only after every lookup succeeds does it build
 * the object through the private constructor. Any view that can't be found makes bind throw
 * instead of returning a half-filled binding, so every field of a constructed instance is
 * non-null. The instance holds the root FrameLayout and these references and never reassigns them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.showlive.ui.view.ClearScreenLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.widgets.GiftNumberView;

public final class ActivityCallVideoBinding implements ViewBinding {
  /**
   * Each public field is final and assigned once in the constructor from a view that bind found
   * under the root. The binding therefore keeps pointing at the same view objects for its whole
   * life: if a view is later removed or replaced in the tree, these fields are not updated.
   */
  @NonNull
  public final AnimView animView;

  @NonNull
  public final Banner banner;

  /**
   * Guideline and Group are ConstraintLayout helper objects rather than visible content. They are
   * still looked up by id like every other field, so deleting one from the layout makes bind throw
   * just as a missing text view would.
   */
  @NonNull
  public final Guideline bottom;

  @NonNull
  public final AppCompatTextView callCostTv;

  @NonNull
  public final ConstraintLayout clCallFree;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView freeTagIv;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final FamilyGiftPlayView groupGiftPlayView;

  @NonNull
  public final Group groupInteractiveTopic;

  @NonNull
  public final Group groupInviting;

  @NonNull
  public final Group groupSponsor;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgFaceOff;

  @NonNull
  public final ImageView imgGiftFace;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgSponsorAvatar;

  @NonNull
  public final ImageView imgVideoOff;

  /**
   * Holds a nested binding, not a view. bind finds the included layout's root under the id
   * includeMoney and passes it to ViewCallMoneyCountdownBinding.bind, so the children of that
   * sub-layout are reached through this object's own fields.
   */
  @NonNull
  public final ViewCallMoneyCountdownBinding includeMoney;

  /**
   * Nested binding for the includeTip sub-layout, built the same way as includeMoney from the view
   * found under that id.
   */
  @NonNull
  public final LayoutTopTipBinding includeTip;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCostCard;

  @NonNull
  public final ImageView ivInteractiveTopic;

  @NonNull
  public final ImageView ivInteractiveTopicsClose;

  @NonNull
  public final ImageView ivVideoSmall;

  @NonNull
  public final ImageView ivYellow;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final RelativeLayout llDialing;

  @NonNull
  public final LinearLayout llFaceOff;

  @NonNull
  public final LinearLayout llGiftFace;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final ConstraintLayout llInteractiveTopics;

  @NonNull
  public final LinearLayout llInteractiveTopicsItem;

  @NonNull
  public final ConstraintLayout llMoney;

  @NonNull
  public final LinearLayout llVideoOff;

  @NonNull
  public final RecyclerView rcvTopic;

  /**
   * Typed as plain View, like viewBottom and viewTop, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final ClearScreenLayout slideContainerLayout;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TRTCVideoLayoutManager trtcLayoutManager;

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
  public final TextView tvInteractiveTopicSelect;

  @NonNull
  public final TextView tvInteractiveTopicsContent;

  @NonNull
  public final TextView tvInteractiveTopicsCountdown;

  @NonNull
  public final TextView tvInteractiveTopicsTitle;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvSponsorCity;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvSponsorVideoTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideoOpen;

  @NonNull
  public final TextView tvYellowish;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final EmptyControlTxVideo videoPlayer;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, and called only from bind after every lookup has succeeded. Arguments are matched by
   * position, so the call in bind must list them in exactly this order. Swapping two arguments of
   * the same type, such as two TextViews, still compiles but wires fields to the wrong views.
   */
  private ActivityCallVideoBinding(@NonNull FrameLayout rootView, @NonNull AnimView animView,
      @NonNull Banner banner, @NonNull Guideline bottom, @NonNull AppCompatTextView callCostTv,
      @NonNull ConstraintLayout clCallFree, @NonNull ConstraintLayout container,
      @NonNull ImageView freeTagIv, @NonNull GiftNumberView giftNumberView,
      @NonNull FamilyGiftPlayView groupGiftPlayView, @NonNull Group groupInteractiveTopic,
      @NonNull Group groupInviting, @NonNull Group groupSponsor,
      @NonNull CircleIndicator guideIndicator, @NonNull ImageView imgCamera,
      @NonNull ImageView imgDialing, @NonNull ImageView imgFaceOff, @NonNull ImageView imgGiftFace,
      @NonNull ImageView imgHangup, @NonNull ImageView imgSponsorAvatar,
      @NonNull ImageView imgVideoOff, @NonNull ViewCallMoneyCountdownBinding includeMoney,
      @NonNull LayoutTopTipBinding includeTip, @NonNull ImageView ivCard,
      @NonNull ImageView ivCostCard, @NonNull ImageView ivInteractiveTopic,
      @NonNull ImageView ivInteractiveTopicsClose, @NonNull ImageView ivVideoSmall,
      @NonNull ImageView ivYellow, @NonNull LinearLayout llBeauty,
      @NonNull RelativeLayout llDialing, @NonNull LinearLayout llFaceOff,
      @NonNull LinearLayout llGiftFace, @NonNull LinearLayout llHangup,
      @NonNull ConstraintLayout llInteractiveTopics,
      @NonNull LinearLayout llInteractiveTopicsItem, @NonNull ConstraintLayout llMoney,
      @NonNull LinearLayout llVideoOff, @NonNull RecyclerView rcvTopic, @NonNull View shadeSponsor,
      @NonNull ClearScreenLayout slideContainerLayout, @NonNull SVGAImageView svgaPlayer,
      @NonNull Guideline topGuideLine, @NonNull TRTCVideoLayoutManager trtcLayoutManager,
      @NonNull TextView tvCardNum, @NonNull TextView tvCardNumShow, @NonNull TextView tvCharging,
      @NonNull TextView tvFreeTime, @NonNull TextView tvFreeTimeDes,
      @NonNull TextView tvInteractiveTopicSelect, @NonNull TextView tvInteractiveTopicsContent,
      @NonNull TextView tvInteractiveTopicsCountdown, @NonNull TextView tvInteractiveTopicsTitle,
      @NonNull TextView tvNetwork, @NonNull TextView tvSponsorCity,
      @NonNull TextView tvSponsorUserName, @NonNull TextView tvSponsorVideoTag,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvVideoOpen,
      @NonNull TextView tvYellowish, @NonNull ConstraintLayout userInfo,
      @NonNull EmptyControlTxVideo videoPlayer, @NonNull View viewBottom, @NonNull View viewTop) {
    // The root is stored separately from the child fields because getRoot returns it, and it was
    // never looked up by id.
    this.rootView = rootView;
    this.animView = animView;
    this.banner = banner;
    this.bottom = bottom;
    this.callCostTv = callCostTv;
    this.clCallFree = clCallFree;
    this.container = container;
    this.freeTagIv = freeTagIv;
    this.giftNumberView = giftNumberView;
    this.groupGiftPlayView = groupGiftPlayView;
    this.groupInteractiveTopic = groupInteractiveTopic;
    this.groupInviting = groupInviting;
    this.groupSponsor = groupSponsor;
    this.guideIndicator = guideIndicator;
    this.imgCamera = imgCamera;
    this.imgDialing = imgDialing;
    this.imgFaceOff = imgFaceOff;
    this.imgGiftFace = imgGiftFace;
    this.imgHangup = imgHangup;
    this.imgSponsorAvatar = imgSponsorAvatar;
    this.imgVideoOff = imgVideoOff;
    this.includeMoney = includeMoney;
    this.includeTip = includeTip;
    this.ivCard = ivCard;
    this.ivCostCard = ivCostCard;
    this.ivInteractiveTopic = ivInteractiveTopic;
    this.ivInteractiveTopicsClose = ivInteractiveTopicsClose;
    this.ivVideoSmall = ivVideoSmall;
    this.ivYellow = ivYellow;
    this.llBeauty = llBeauty;
    this.llDialing = llDialing;
    this.llFaceOff = llFaceOff;
    this.llGiftFace = llGiftFace;
    this.llHangup = llHangup;
    this.llInteractiveTopics = llInteractiveTopics;
    this.llInteractiveTopicsItem = llInteractiveTopicsItem;
    this.llMoney = llMoney;
    this.llVideoOff = llVideoOff;
    this.rcvTopic = rcvTopic;
    this.shadeSponsor = shadeSponsor;
    this.slideContainerLayout = slideContainerLayout;
    this.svgaPlayer = svgaPlayer;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvCardNum = tvCardNum;
    this.tvCardNumShow = tvCardNumShow;
    this.tvCharging = tvCharging;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTimeDes = tvFreeTimeDes;
    this.tvInteractiveTopicSelect = tvInteractiveTopicSelect;
    this.tvInteractiveTopicsContent = tvInteractiveTopicsContent;
    this.tvInteractiveTopicsCountdown = tvInteractiveTopicsCountdown;
    this.tvInteractiveTopicsTitle = tvInteractiveTopicsTitle;
    this.tvNetwork = tvNetwork;
    this.tvSponsorCity = tvSponsorCity;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVideoTag = tvSponsorVideoTag;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvVideoOpen = tvVideoOpen;
    this.tvYellowish = tvYellowish;
    this.userInfo = userInfo;
    this.videoPlayer = videoPlayer;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Returns the FrameLayout that bind received, which is the inflated layout's own root and never
   * the parent handed to inflate. This is the view to display or attach when using the binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Set once in the constructor and read only by getRoot. Declaring it after the methods that use
   * it has no effect in Java.
   */
  private final FrameLayout rootView;

  /**
   * Inflates with no parent and without attaching. The root element's layout attributes are then
   * not turned into layout params for any parent, so whoever later adds the root to a container
   * supplies them.
   */
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch in the
    // other overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the view is
   * attached with a direct parent.addView call.
   */
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while still returning the inflated root itself. With true, LayoutInflater would
    // return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_call_video, parent, false);
    // Attaching happens by hand after inflation. For example, calling inflate(inflater, null,
    // true) throws a NullPointerException at addView before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw for a missing view. When attachToParent is true, the root has already
    // been added to parent by then, so the parent keeps the new views even though the call fails.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a FrameLayout. Otherwise the cast in the constructor
   * call throws ClassCastException, and that cast is reached only after all lookups have
   * succeeded. Lookups run in a fixed sequence and stop at the first one that fails.
   */
  @NonNull
  public static ActivityCallVideoBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id is reported below.
    int id;
    // A labelled block: each break jumps past the return to the error code at the end. The label
    // shares its name with the String declared later, which is legal because labels live in a
    // separate namespace from variables.
    missingId: {
      // id is reassigned just before every lookup, so at a break it holds the id that failed. For
      // example, if animView and banner are found but bottom is absent, id equals R.id.bottom at
      // the break, and the message names that resource.
      id = R.id.animView;
      // findChildViewById searches the children of the root and their subtrees, not the root
      // itself. Its generic result is cast to the declared variable type, so a view with this id
      // but of a different class causes a ClassCastException here instead of taking the
      // missing-view path.
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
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

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.groupInteractiveTopic;
      Group groupInteractiveTopic = ViewBindings.findChildViewById(rootView, id);
      if (groupInteractiveTopic == null) {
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

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_dialing;
      ImageView imgDialing = ViewBindings.findChildViewById(rootView, id);
      if (imgDialing == null) {
        break missingId;
      }

      id = R.id.img_face_off;
      ImageView imgFaceOff = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceOff == null) {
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

      id = R.id.img_sponsor_avatar;
      ImageView imgSponsorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSponsorAvatar == null) {
        break missingId;
      }

      id = R.id.img_video_off;
      ImageView imgVideoOff = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoOff == null) {
        break missingId;
      }

      // Finds the root view of an included layout. Only its presence is checked here; its children
      // are checked by the nested bind below.
      id = R.id.includeMoney;
      View includeMoney = ViewBindings.findChildViewById(rootView, id);
      if (includeMoney == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, the nested bind throws its own
      // NullPointerException naming that inner id. The exception propagates from here, and the
      // lookups after this point never run.
      ViewCallMoneyCountdownBinding binding_includeMoney = ViewCallMoneyCountdownBinding.bind(includeMoney);

      id = R.id.includeTip;
      View includeTip = ViewBindings.findChildViewById(rootView, id);
      if (includeTip == null) {
        break missingId;
      }
      // Same nested binding step for includeTip, so the tip sub-layout's children are validated
      // before ivCard and the later lookups are tried.
      LayoutTopTipBinding binding_includeTip = LayoutTopTipBinding.bind(includeTip);

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_cost_card;
      ImageView ivCostCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCostCard == null) {
        break missingId;
      }

      id = R.id.ivInteractiveTopic;
      ImageView ivInteractiveTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivInteractiveTopic == null) {
        break missingId;
      }

      id = R.id.ivInteractiveTopicsClose;
      ImageView ivInteractiveTopicsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInteractiveTopicsClose == null) {
        break missingId;
      }

      id = R.id.iv_video_small;
      ImageView ivVideoSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSmall == null) {
        break missingId;
      }

      id = R.id.iv_yellow;
      ImageView ivYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivYellow == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.ll_dialing;
      RelativeLayout llDialing = ViewBindings.findChildViewById(rootView, id);
      if (llDialing == null) {
        break missingId;
      }

      id = R.id.ll_face_off;
      LinearLayout llFaceOff = ViewBindings.findChildViewById(rootView, id);
      if (llFaceOff == null) {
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

      id = R.id.llInteractiveTopics;
      ConstraintLayout llInteractiveTopics = ViewBindings.findChildViewById(rootView, id);
      if (llInteractiveTopics == null) {
        break missingId;
      }

      id = R.id.llInteractiveTopicsItem;
      LinearLayout llInteractiveTopicsItem = ViewBindings.findChildViewById(rootView, id);
      if (llInteractiveTopicsItem == null) {
        break missingId;
      }

      id = R.id.ll_money;
      ConstraintLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_video_off;
      LinearLayout llVideoOff = ViewBindings.findChildViewById(rootView, id);
      if (llVideoOff == null) {
        break missingId;
      }

      id = R.id.rcvTopic;
      RecyclerView rcvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopic == null) {
        break missingId;
      }

      id = R.id.shade_sponsor;
      View shadeSponsor = ViewBindings.findChildViewById(rootView, id);
      if (shadeSponsor == null) {
        break missingId;
      }

      id = R.id.slideContainerLayout;
      ClearScreenLayout slideContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideContainerLayout == null) {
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

      // The view stored here is of a library class and is returned as found; this binding does no
      // setup on it.
      id = R.id.trtc_layout_manager;
      TRTCVideoLayoutManager trtcLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (trtcLayoutManager == null) {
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

      id = R.id.tvInteractiveTopicSelect;
      TextView tvInteractiveTopicSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveTopicSelect == null) {
        break missingId;
      }

      id = R.id.tvInteractiveTopicsContent;
      TextView tvInteractiveTopicsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveTopicsContent == null) {
        break missingId;
      }

      id = R.id.tvInteractiveTopicsCountdown;
      TextView tvInteractiveTopicsCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveTopicsCountdown == null) {
        break missingId;
      }

      id = R.id.tvInteractiveTopicsTitle;
      TextView tvInteractiveTopicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveTopicsTitle == null) {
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

      id = R.id.tv_sponsor_video_tag;
      TextView tvSponsorVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorVideoTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_video_open;
      TextView tvVideoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOpen == null) {
        break missingId;
      }

      id = R.id.tv_yellowish;
      TextView tvYellowish = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowish == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Like the other custom view types, it must be exactly this class or a subclass under this
      // id, or the generic cast fails.
      id = R.id.video_player;
      EmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means every id in the sequence resolved to a
      // view.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Runs only when no break occurred. Nested bindings are passed in place of the raw include
      // views, and the argument order mirrors the constructor's parameter list.
      return new ActivityCallVideoBinding((FrameLayout) rootView, animView, banner, bottom,
          callCostTv, clCallFree, container, freeTagIv, giftNumberView, groupGiftPlayView,
          groupInteractiveTopic, groupInviting, groupSponsor, guideIndicator, imgCamera, imgDialing,
          imgFaceOff, imgGiftFace, imgHangup, imgSponsorAvatar, imgVideoOff, binding_includeMoney,
          binding_includeTip, ivCard, ivCostCard, ivInteractiveTopic, ivInteractiveTopicsClose,
          ivVideoSmall, ivYellow, llBeauty, llDialing, llFaceOff, llGiftFace, llHangup,
          llInteractiveTopics, llInteractiveTopicsItem, llMoney, llVideoOff, rcvTopic, shadeSponsor,
          slideContainerLayout, svgaPlayer, topGuideLine, trtcLayoutManager, tvCardNum,
          tvCardNumShow, tvCharging, tvFreeTime, tvFreeTimeDes, tvInteractiveTopicSelect,
          tvInteractiveTopicsContent, tvInteractiveTopicsCountdown, tvInteractiveTopicsTitle,
          tvNetwork, tvSponsorCity, tvSponsorUserName, tvSponsorVideoTag, tvTime, tvTip, tvVideoOpen,
          tvYellowish, userInfo, videoPlayer, viewBottom, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, so the message identifies the view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. The
    // message is the fixed prefix followed by the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
