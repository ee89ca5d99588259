/*
 * Gives typed access to the views of the chat input layout, layout_chat_input, so callers never
 * look them up by id themselves. The inflate overloads build the view tree from that layout,
 * attach it to a parent when asked, and hand the root to bind. bind finds each required child by
 * id in a fixed order, and it passes the results to the private constructor only if every lookup
 * succeeded. If any view is absent, bind throws a NullPointerException that names the first
 * missing id, so no binding with a null field can exist. After construction the object only holds
 * final references and getRoot returns the root LinearLayout.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.DebugRecyclerView;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.tencent.qcloud.tuikit.tuibarrage.view.SwitchDanButton;

/**
 * Immutable holder of references into one inflated view tree; all fields are set once in the
 * constructor, and each instance belongs to the tree it was bound from, so a second inflation
 * needs a second binding.
 */
public final class LayoutChatInputBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is kept private and exposed through getRoot
   * so the field and the interface method cannot disagree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null for the life of the binding, because bind reaches the
   * constructor only after each matching lookup returned a view.
   */
  @NonNull
  public final LinearLayout aiInspirationReplyContainer;

  @NonNull
  public final ImageView btnVoice;

  /**
   * Declared with the project's own edit text type, so the view at chat_message_input must be that
   * class (or a subclass) in the layout, not a plain EditText.
   */
  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final ImageView faceBtn;

  @NonNull
  public final FrameLayout flFreeBag;

  @NonNull
  public final ImageView freeTagIv;

  @NonNull
  public final RelativeLayout giftBtn;

  @NonNull
  public final TextView giftExpiredTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final LinearLayout inputLayout1;

  @NonNull
  public final RelativeLayout inputMainLayout;

  @NonNull
  public final LinearLayout inputTopContainer;

  @NonNull
  public final ImageView ivAiInspirationRefresh;

  @NonNull
  public final AppCompatImageView ivAirdrop;

  @NonNull
  public final ImageView ivCloseReply;

  @NonNull
  public final ImageView ivLuckyArrow;

  @NonNull
  public final LinearLayout llAiInspirationRefresh;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llInputAndAudio;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final AppCompatTextView luckyBagContent;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final FrameLayout moreGroups;

  @NonNull
  public final ImageView pictureBtn;

  @NonNull
  public final RecyclerView rcvAiInspirationReply;

  /**
   * Uses the project's DebugRecyclerView subtype rather than RecyclerView, unlike the other three
   * lists, so the layout must declare that exact class at rcv_fast.
   */
  @NonNull
  public final DebugRecyclerView rcvFast;

  @NonNull
  public final RecyclerView rcvFreeBag;

  @NonNull
  public final RecyclerView rcvVoice;

  @NonNull
  public final AppCompatImageView redPacketIv;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final SwitchDanButton switchBtn;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView timeContent;

  @NonNull
  public final TextView tvAiInspirationRefresh;

  @NonNull
  public final TextView tvReplyStr;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView videoBtn;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final ImageView voiceInputSwitch;

  @NonNull
  public final ImageView wordsCloseIv;

  @NonNull
  public final FrameLayout wordsFl;

  @NonNull
  public final ViewPager wordsVp;

  /**
   * Private so that bind is the only way to create an instance, which is what lets the non-null
   * promise on each field hold; parameters follow the field order and are stored without checks.
   */
  private LayoutChatInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aiInspirationReplyContainer, @NonNull ImageView btnVoice,
      @NonNull TIMMentionEditText chatMessageInput, @NonNull Button chatVoiceInput,
      @NonNull ImageView faceBtn, @NonNull FrameLayout flFreeBag, @NonNull ImageView freeTagIv,
      @NonNull RelativeLayout giftBtn, @NonNull TextView giftExpiredTv, @NonNull ImageView giftIv,
      @NonNull LinearLayout inputLayout1, @NonNull RelativeLayout inputMainLayout,
      @NonNull LinearLayout inputTopContainer, @NonNull ImageView ivAiInspirationRefresh,
      @NonNull AppCompatImageView ivAirdrop, @NonNull ImageView ivCloseReply,
      @NonNull ImageView ivLuckyArrow, @NonNull LinearLayout llAiInspirationRefresh,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llInputAndAudio,
      @NonNull LinearLayout llReply, @NonNull LinearLayout llView, @NonNull LinearLayout llVoice,
      @NonNull AppCompatTextView luckyBagContent, @NonNull ImageView moreBtn,
      @NonNull FrameLayout moreGroups, @NonNull ImageView pictureBtn,
      @NonNull RecyclerView rcvAiInspirationReply, @NonNull DebugRecyclerView rcvFast,
      @NonNull RecyclerView rcvFreeBag, @NonNull RecyclerView rcvVoice,
      @NonNull AppCompatImageView redPacketIv, @NonNull Button sendBtn,
      @NonNull SVGAImageView svgaGift, @NonNull SwitchDanButton switchBtn,
      @NonNull SlidingTabLayout tabLayout, @NonNull AppCompatTextView timeContent,
      @NonNull TextView tvAiInspirationRefresh, @NonNull TextView tvReplyStr,
      @NonNull TextView tvTip, @NonNull ImageView videoBtn, @NonNull RelativeLayout videoContainer,
      @NonNull ImageView voiceInputSwitch, @NonNull ImageView wordsCloseIv,
      @NonNull FrameLayout wordsFl, @NonNull ViewPager wordsVp) {
    // No validation happens here; correctness depends on bind having passed each view to the
    // parameter of the same name.
    this.rootView = rootView;
    this.aiInspirationReplyContainer = aiInspirationReplyContainer;
    this.btnVoice = btnVoice;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.faceBtn = faceBtn;
    this.flFreeBag = flFreeBag;
    this.freeTagIv = freeTagIv;
    this.giftBtn = giftBtn;
    this.giftExpiredTv = giftExpiredTv;
    this.giftIv = giftIv;
    this.inputLayout1 = inputLayout1;
    this.inputMainLayout = inputMainLayout;
    this.inputTopContainer = inputTopContainer;
    this.ivAiInspirationRefresh = ivAiInspirationRefresh;
    this.ivAirdrop = ivAirdrop;
    this.ivCloseReply = ivCloseReply;
    this.ivLuckyArrow = ivLuckyArrow;
    this.llAiInspirationRefresh = llAiInspirationRefresh;
    this.llAudio = llAudio;
    this.llInputAndAudio = llInputAndAudio;
    this.llReply = llReply;
    this.llView = llView;
    this.llVoice = llVoice;
    this.luckyBagContent = luckyBagContent;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.pictureBtn = pictureBtn;
    this.rcvAiInspirationReply = rcvAiInspirationReply;
    this.rcvFast = rcvFast;
    this.rcvFreeBag = rcvFreeBag;
    this.rcvVoice = rcvVoice;
    this.redPacketIv = redPacketIv;
    this.sendBtn = sendBtn;
    this.svgaGift = svgaGift;
    this.switchBtn = switchBtn;
    this.tabLayout = tabLayout;
    this.timeContent = timeContent;
    this.tvAiInspirationRefresh = tvAiInspirationRefresh;
    this.tvReplyStr = tvReplyStr;
    this.tvTip = tvTip;
    this.videoBtn = videoBtn;
    this.videoContainer = videoContainer;
    this.voiceInputSwitch = voiceInputSwitch;
    this.wordsCloseIv = wordsCloseIv;
    this.wordsFl = wordsFl;
    this.wordsVp = wordsVp;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use
   * linear-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; LayoutInflater then ignores the root
    // element's layout_* attributes, so the caller must set layout params before adding the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachment is requested: with true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // and cast the wrong view. Passing the parent still lets the root receive layout params
    // generated by that parent.
    View root = inflater.inflate(R.layout.layout_chat_input, parent, false);
    // Attachment is done by hand after inflation; a true attachToParent with a null parent throws
    // NullPointerException at addView, so true is only meaningful with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before binding, so if bind throws, the incomplete root is already part
    // of the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of the layout, for example a view from an include or an
   * adapter item, not only one made by inflate; rootView itself is cast to LinearLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  public static LayoutChatInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by its resource name.
    int id;
    // The labeled block gives a single failure exit: each missing view breaks out with id still
    // holding the id that failed, while success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, and the first null stops the search, so when several
      // views are missing only the earliest in this sequence is reported.
      id = R.id.aiInspirationReplyContainer;
      LinearLayout aiInspirationReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiInspirationReplyContainer == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.chat_message_input;
      // findChildViewById is generic and casts to the declared type at this assignment, so a view
      // of the wrong class at this id throws ClassCastException here instead of taking the
      // missing-view path.
      TIMMentionEditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      Button chatVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ImageView faceBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.flFreeBag;
      FrameLayout flFreeBag = ViewBindings.findChildViewById(rootView, id);
      if (flFreeBag == null) {
        break missingId;
      }

      id = R.id.free_tag_iv;
      ImageView freeTagIv = ViewBindings.findChildViewById(rootView, id);
      if (freeTagIv == null) {
        break missingId;
      }

      id = R.id.gift_btn;
      RelativeLayout giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = R.id.gift_expired_tv;
      TextView giftExpiredTv = ViewBindings.findChildViewById(rootView, id);
      if (giftExpiredTv == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.input_layout1;
      LinearLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.input_main_layout;
      RelativeLayout inputMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMainLayout == null) {
        break missingId;
      }

      id = R.id.inputTopContainer;
      LinearLayout inputTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputTopContainer == null) {
        break missingId;
      }

      id = R.id.ivAiInspirationRefresh;
      ImageView ivAiInspirationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivAiInspirationRefresh == null) {
        break missingId;
      }

      id = R.id.ivAirdrop;
      AppCompatImageView ivAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivAirdrop == null) {
        break missingId;
      }

      id = R.id.ivCloseReply;
      ImageView ivCloseReply = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReply == null) {
        break missingId;
      }

      id = R.id.ivLuckyArrow;
      ImageView ivLuckyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyArrow == null) {
        break missingId;
      }

      id = R.id.llAiInspirationRefresh;
      LinearLayout llAiInspirationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llAiInspirationRefresh == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llInputAndAudio;
      LinearLayout llInputAndAudio = ViewBindings.findChildViewById(rootView, id);
      if (llInputAndAudio == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.luckyBagContent;
      AppCompatTextView luckyBagContent = ViewBindings.findChildViewById(rootView, id);
      if (luckyBagContent == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      FrameLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.picture_btn;
      ImageView pictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (pictureBtn == null) {
        break missingId;
      }

      id = R.id.rcvAiInspirationReply;
      RecyclerView rcvAiInspirationReply = ViewBindings.findChildViewById(rootView, id);
      if (rcvAiInspirationReply == null) {
        break missingId;
      }

      // Same type rule as the field: if rcv_fast were inflated as a plain RecyclerView, this
      // assignment fails with ClassCastException even though the id was found.
      id = R.id.rcv_fast;
      DebugRecyclerView rcvFast = ViewBindings.findChildViewById(rootView, id);
      if (rcvFast == null) {
        break missingId;
      }

      id = R.id.rcvFreeBag;
      RecyclerView rcvFreeBag = ViewBindings.findChildViewById(rootView, id);
      if (rcvFreeBag == null) {
        break missingId;
      }

      id = R.id.rcvVoice;
      RecyclerView rcvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoice == null) {
        break missingId;
      }

      id = R.id.redPacketIv;
      AppCompatImageView redPacketIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      SVGAImageView svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchDanButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timeContent;
      AppCompatTextView timeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeContent == null) {
        break missingId;
      }

      id = R.id.tvAiInspirationRefresh;
      TextView tvAiInspirationRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAiInspirationRefresh == null) {
        break missingId;
      }

      id = R.id.tvReplyStr;
      TextView tvReplyStr = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyStr == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.video_btn;
      ImageView videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      id = R.id.words_close_iv;
      ImageView wordsCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (wordsCloseIv == null) {
        break missingId;
      }

      id = R.id.words_fl;
      FrameLayout wordsFl = ViewBindings.findChildViewById(rootView, id);
      if (wordsFl == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means that all preceding ones found a view.
      id = R.id.words_vp;
      ViewPager wordsVp = ViewBindings.findChildViewById(rootView, id);
      if (wordsVp == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order: many share a type (ImageView,
      // LinearLayout, RecyclerView), so a swap would still compile and silently bind the wrong
      // views. The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutChatInputBinding((LinearLayout) rootView, aiInspirationReplyContainer,
          btnVoice, chatMessageInput, chatVoiceInput, faceBtn, flFreeBag, freeTagIv, giftBtn,
          giftExpiredTv, giftIv, inputLayout1, inputMainLayout, inputTopContainer,
          ivAiInspirationRefresh, ivAirdrop, ivCloseReply, ivLuckyArrow, llAiInspirationRefresh,
          llAudio, llInputAndAudio, llReply, llView, llVoice, luckyBagContent, moreBtn, moreGroups,
          pictureBtn, rcvAiInspirationReply, rcvFast, rcvFreeBag, rcvVoice, redPacketIv, sendBtn,
          svgaGift, switchBtn, tabLayout, timeContent, tvAiInspirationRefresh, tvReplyStr, tvTip,
          videoBtn, videoContainer, voiceInputSwitch, wordsCloseIv, wordsFl, wordsVp);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, if
    // face_btn is absent, the four lookups before it succeed, id holds R.id.face_btn, and the
    // message ends with the name for face_btn. getResourceName throws Resources.NotFoundException
    // for an id unknown to these resources, which cannot occur here because id always comes from
    // R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never have to null-check the binding or its
    // fields; the exception surfaces a layout that does not match this class at bind time rather
    // than at first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
