/*
 * Connects the chat screen layout (R.layout.chat_layout) to typed references for its child views,
 * so callers can use fields instead of repeated findViewById calls. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each required id under that root in a fixed
 * order and throws on the first one it cannot find. Only when every lookup succeeds does it call
 * the private constructor, which stores the root and all the views in final fields. A caller
 * therefore either gets a binding with every field non-null or gets an exception and no binding.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.NewInputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.view.AirdropView;
import com.tencent.qcloud.tim.uikit.modules.view.ChatTitleBarView;
import com.tencent.qcloud.tim.uikit.modules.view.DraggableFrameLayout;
import com.tencent.qcloud.tim.uikit.modules.view.MarqueeView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.PanelSwitchLayout;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.content.RelativeContentContainer;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.PanelContainer;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.PanelView;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.gamlib.widgets.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, directly or through inflate, because the constructor is
 * private. The fields are final, so each binding keeps the same views for its whole life;
 * inflating again creates a new view tree and a new binding.
 */
public final class ChatLayoutBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout or bind fails with ClassCastException.
   */
  private final FrameLayout rootView;

  /**
   * Each public field is set once, from the lookup of one id in bind. Field names and id names do
   * not follow a single style: bannerLayout comes from R.id.banner_layout, but bannerView comes
   * from R.id.bannerView.
   */
  public final AirdropView airdropView;

  public final Banner banner;

  public final FrameLayout bannerLayout;

  public final FrameLayout bannerView;

  public final ImageView bgIv;

  public final TextView chatAtTextView;

  /**
   * chatInputLayout and chatMessageLayout come from chat_input_layout and chat_message_layout.
   * They are typed as NewInputLayout and MessageLayout, so the XML elements with those ids must be
   * those classes or their subclasses.
   */
  public final NewInputLayout chatInputLayout;

  public final MessageLayout chatMessageLayout;

  public final RelativeContentContainer chatRl;

  /**
   * chatTitleBar (TitleBarLayout, id chat_title_bar) and titleBar (ChatTitleBarView, id title_bar)
   * are separate views with different types. Changing one does not affect the other.
   */
  public final TitleBarLayout chatTitleBar;

  public final ConstraintLayout clFinishingPk;

  public final ComboClickView clikeComboView;

  public final AppCompatImageView closeVideoBtn;

  public final DraggableFrameLayout draggableFrameLayout;

  public final FrameLayout frameLayout;

  public final LinearLayout giftEmojiLl;

  public final RecyclerView giftEmojiRcv;

  public final CircleIndicator guideIndicator;

  public final ImageView ivFinishingPkBg;

  public final ImageView ivLoveTree;

  public final ImageView ivMask;

  public final ImageView ivTitleBg;

  /**
   * Typed only as View, as are onLineSpace and topView, so only View methods can be called on it
   * without a cast.
   */
  public final View llTitleBg;

  public final MarqueeView marqueeView;

  public final AppCompatImageView newPeopleLeader;

  public final LinearLayoutCompat notice;

  public final AppCompatTextView noticeTextView;

  public final View onLineSpace;

  public final RecyclerView onlineMemberList;

  public final AppCompatImageView onlineMemberListMore;

  public final ConstraintLayout onlineMemberListWrapper;

  /**
   * panelAddition and panelEmotion share the PanelView type but come from the distinct ids
   * panel_addition and panel_emotion. The type alone cannot tell them apart.
   */
  public final PanelView panelAddition;

  public final PanelContainer panelContainer;

  public final PanelView panelEmotion;

  public final PanelSwitchLayout panelSwitchLayout;

  public final ImageView recordingIcon;

  public final TextView recordingTips;

  public final FrameLayout startVideoBtn;

  public final ChatTitleBarView titleBar;

  public final ConstraintLayout topHeader;

  public final View topView;

  public final TextView tvBottom;

  /**
   * The three StrokeTextView fields come from tv_finishing_status1, tv_finishing_status2 and
   * tv_finishing_status3, in that order.
   */
  public final StrokeTextView tvFinishingStatus1;

  public final StrokeTextView tvFinishingStatus2;

  public final StrokeTextView tvFinishingStatus3;

  public final RadiusTextView tvLiving;

  public final TextView tvNext;

  public final ConstraintLayout videoPanel;

  public final FrameLayout videoShowContainer;

  public final RelativeLayout voiceRecordingView;

  /**
   * Receives the views that bind found, in the same order as the field declarations. Because bind
   * returns early on any null, every argument is non-null when this runs.
   */
  private ChatLayoutBinding(FrameLayout rootView, AirdropView airdropView,
      Banner banner, FrameLayout bannerLayout, FrameLayout bannerView,
      ImageView bgIv, TextView chatAtTextView,
      NewInputLayout chatInputLayout, MessageLayout chatMessageLayout,
      RelativeContentContainer chatRl, TitleBarLayout chatTitleBar,
      ConstraintLayout clFinishingPk, ComboClickView clikeComboView,
      AppCompatImageView closeVideoBtn,
      DraggableFrameLayout draggableFrameLayout, FrameLayout frameLayout,
      LinearLayout giftEmojiLl, RecyclerView giftEmojiRcv,
      CircleIndicator guideIndicator, ImageView ivFinishingPkBg,
      ImageView ivLoveTree, ImageView ivMask, ImageView ivTitleBg,
      View llTitleBg, MarqueeView marqueeView,
      AppCompatImageView newPeopleLeader, LinearLayoutCompat notice,
      AppCompatTextView noticeTextView, View onLineSpace,
      RecyclerView onlineMemberList, AppCompatImageView onlineMemberListMore,
      ConstraintLayout onlineMemberListWrapper, PanelView panelAddition,
      PanelContainer panelContainer, PanelView panelEmotion,
      PanelSwitchLayout panelSwitchLayout, ImageView recordingIcon,
      TextView recordingTips, FrameLayout startVideoBtn,
      ChatTitleBarView titleBar, ConstraintLayout topHeader,
      View topView, TextView tvBottom,
      StrokeTextView tvFinishingStatus1, StrokeTextView tvFinishingStatus2,
      StrokeTextView tvFinishingStatus3, RadiusTextView tvLiving,
      TextView tvNext, ConstraintLayout videoPanel,
      FrameLayout videoShowContainer, RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.airdropView = airdropView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.bgIv = bgIv;
    this.chatAtTextView = chatAtTextView;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatRl = chatRl;
    this.chatTitleBar = chatTitleBar;
    this.clFinishingPk = clFinishingPk;
    this.clikeComboView = clikeComboView;
    this.closeVideoBtn = closeVideoBtn;
    this.draggableFrameLayout = draggableFrameLayout;
    this.frameLayout = frameLayout;
    this.giftEmojiLl = giftEmojiLl;
    this.giftEmojiRcv = giftEmojiRcv;
    this.guideIndicator = guideIndicator;
    this.ivFinishingPkBg = ivFinishingPkBg;
    this.ivLoveTree = ivLoveTree;
    this.ivMask = ivMask;
    this.ivTitleBg = ivTitleBg;
    this.llTitleBg = llTitleBg;
    this.marqueeView = marqueeView;
    this.newPeopleLeader = newPeopleLeader;
    this.notice = notice;
    this.noticeTextView = noticeTextView;
    this.onLineSpace = onLineSpace;
    this.onlineMemberList = onlineMemberList;
    this.onlineMemberListMore = onlineMemberListMore;
    this.onlineMemberListWrapper = onlineMemberListWrapper;
    this.panelAddition = panelAddition;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.startVideoBtn = startVideoBtn;
    this.titleBar = titleBar;
    this.topHeader = topHeader;
    this.topView = topView;
    this.tvBottom = tvBottom;
    this.tvFinishingStatus1 = tvFinishingStatus1;
    this.tvFinishingStatus2 = tvFinishingStatus2;
    this.tvFinishingStatus3 = tvFinishingStatus3;
    this.tvLiving = tvLiving;
    this.tvNext = tvNext;
    this.videoPanel = videoPanel;
    this.videoShowContainer = videoShowContainer;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so LayoutInflater does not turn the root element's layout_ attributes into
   * LayoutParams. The caller must supply LayoutParams when it adds the root to a container.
   */
  public static ChatLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and returns the binding. A true
   * attachToParent needs a non-null parent; with null, parent.addView throws NullPointerException
   * after inflation.
   */
  public static ChatLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The layout root is then returned
    // instead of parent, so bind receives the chat_layout root, while parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      // Adding happens only after inflation, so the root is already in parent when bind runs. If
      // bind then throws, the view stays attached.
      parent.addView(root);
    }
    // Propagates any exception from bind, so a layout without one of the required ids fails here.
    return bind(root);
  }

  /**
   * rootView must be the root of a chat_layout tree. Each id is looked up among its descendants,
   * and the returned binding holds the view found for every id.
   */
  public static ChatLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // A break leaves this block and falls through to the throw below. The success path returns
    // from inside the block, so the code after it runs only when a lookup failed.
    missingId: {
      id = R.id.airdropView;
      // The result of findChildViewById is cast to the declared type at this assignment. A view
      // with the right id but an unrelated class causes ClassCastException here, not the
      // missing-view exception.
      AirdropView airdropView = ViewBindings.findChildViewById(rootView, id);
      if (airdropView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.chat_at_text_view;
      TextView chatAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatAtTextView == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      NewInputLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageLayout chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_rl;
      RelativeContentContainer chatRl = ViewBindings.findChildViewById(rootView, id);
      if (chatRl == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_finishing_pk;
      ConstraintLayout clFinishingPk = ViewBindings.findChildViewById(rootView, id);
      if (clFinishingPk == null) {
        break missingId;
      }

      id = R.id.clikeComboView;
      ComboClickView clikeComboView = ViewBindings.findChildViewById(rootView, id);
      if (clikeComboView == null) {
        break missingId;
      }

      id = R.id.closeVideoBtn;
      AppCompatImageView closeVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeVideoBtn == null) {
        break missingId;
      }

      id = R.id.draggableFrameLayout;
      DraggableFrameLayout draggableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (draggableFrameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gift_emoji_ll;
      LinearLayout giftEmojiLl = ViewBindings.findChildViewById(rootView, id);
      if (giftEmojiLl == null) {
        break missingId;
      }

      id = R.id.gift_emoji_rcv;
      RecyclerView giftEmojiRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftEmojiRcv == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.iv_finishing_pk_bg;
      ImageView ivFinishingPkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishingPkBg == null) {
        break missingId;
      }

      id = R.id.ivLoveTree;
      ImageView ivLoveTree = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveTree == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.llTitleBg;
      View llTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBg == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.newPeopleLeader;
      AppCompatImageView newPeopleLeader = ViewBindings.findChildViewById(rootView, id);
      if (newPeopleLeader == null) {
        break missingId;
      }

      id = R.id.notice;
      LinearLayoutCompat notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      AppCompatTextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.onLineSpace;
      View onLineSpace = ViewBindings.findChildViewById(rootView, id);
      if (onLineSpace == null) {
        break missingId;
      }

      id = R.id.onlineMemberList;
      RecyclerView onlineMemberList = ViewBindings.findChildViewById(rootView, id);
      if (onlineMemberList == null) {
        break missingId;
      }

      id = R.id.onlineMemberListMore;
      AppCompatImageView onlineMemberListMore = ViewBindings.findChildViewById(rootView, id);
      if (onlineMemberListMore == null) {
        break missingId;
      }

      id = R.id.onlineMemberListWrapper;
      ConstraintLayout onlineMemberListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (onlineMemberListWrapper == null) {
        break missingId;
      }

      id = R.id.panel_addition;
      PanelView panelAddition = ViewBindings.findChildViewById(rootView, id);
      if (panelAddition == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panelSwitchLayout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.startVideoBtn;
      FrameLayout startVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (startVideoBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topHeader;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_finishing_status1;
      StrokeTextView tvFinishingStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishingStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_finishing_status2;
      StrokeTextView tvFinishingStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishingStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_finishing_status3;
      StrokeTextView tvFinishingStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishingStatus3 == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      RadiusTextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.videoPanel;
      ConstraintLayout videoPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoPanel == null) {
        break missingId;
      }

      id = R.id.videoShowContainer;
      FrameLayout videoShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoShowContainer == null) {
        break missingId;
      }

      // Last lookup; when this succeeds, every required view has been found.
      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded. A root of another type
      // therefore fails here, with ClassCastException.
      return new ChatLayoutBinding((FrameLayout) rootView, airdropView, banner, bannerLayout,
          bannerView, bgIv, chatAtTextView, chatInputLayout, chatMessageLayout, chatRl, chatTitleBar,
          clFinishingPk, clikeComboView, closeVideoBtn, draggableFrameLayout, frameLayout,
          giftEmojiLl, giftEmojiRcv, guideIndicator, ivFinishingPkBg, ivLoveTree, ivMask, ivTitleBg,
          llTitleBg, marqueeView, newPeopleLeader, notice, noticeTextView, onLineSpace,
          onlineMemberList, onlineMemberListMore, onlineMemberListWrapper, panelAddition,
          panelContainer, panelEmotion, panelSwitchLayout, recordingIcon, recordingTips,
          startVideoBtn, titleBar, topHeader, topView, tvBottom, tvFinishingStatus1,
          tvFinishingStatus2, tvFinishingStatus3, tvLiving, tvNext, videoPanel, videoShowContainer,
          voiceRecordingView);
    }
    // id still holds the id that was being checked when the break happened. getResourceName turns
    // it into the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding. For example, if airdropView is found but
    // banner is not, id holds R.id.banner and the message ends with ":id/banner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
