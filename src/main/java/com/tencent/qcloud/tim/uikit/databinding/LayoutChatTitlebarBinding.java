/*
 * Binds the chat title bar layout to typed references, so callers reach its views through fields
 * instead of repeated id lookups. Either inflate overload builds R.layout.layout_chat_titlebar and
 * hands the root to bind. bind resolves thirty ids beneath that root in a fixed order and stops at
 * the first one that is absent. On success the private constructor stores each reference once in a
 * final field, so the binding keeps pointing at the same view objects for its whole life and never
 * searches the tree again.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every public view field
 * can be marked non-null because bind refuses to build an instance unless each lookup succeeded.
 */
public final class LayoutChatTitlebarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied root to ConstraintLayout, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayoutCompat centerContainer;

  @NonNull
  public final AppCompatImageView entryBtn;

  @NonNull
  public final FrameLayout entryContainer;

  /**
   * A ConstraintLayout Group rather than a container: it draws nothing itself and is used to
   * change the visibility of the views it references in one call.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final Group groupLevel;

  @NonNull
  public final AppCompatImageView icSmallTitleArrow;

  @NonNull
  public final ImageView intimacyImg;

  @NonNull
  public final RelativeLayout intimacyRl;

  @NonNull
  public final AppCompatTextView intimacyTv;

  @NonNull
  public final ImageView ivCenterLevel;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLeftFrame;

  @NonNull
  public final ImageView ivLeftHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOfficial;

  /**
   * Typed as TextView, not ImageView, so callers use TextView methods on it, and bind reads this
   * id as a TextView.
   */
  @NonNull
  public final TextView ivOnline;

  @NonNull
  public final ImageView ivRightFrame;

  @NonNull
  public final ImageView ivRightHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final AppCompatTextView titleCenter;

  @NonNull
  public final AppCompatTextView titleSmallCenter;

  @NonNull
  public final LinearLayoutCompat titleSmallCenterContainer;

  @NonNull
  public final AppCompatTextView tvCloseNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View unreadDot;

  @NonNull
  public final TextView unreadTv;

  /**
   * Private so that bind is the only way to build a binding. bind has already checked every
   * argument against null, which is what makes the non-null annotations hold.
   */
  private LayoutChatTitlebarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayoutCompat centerContainer, @NonNull AppCompatImageView entryBtn,
      @NonNull FrameLayout entryContainer, @NonNull Group groupInfo, @NonNull Group groupLevel,
      @NonNull AppCompatImageView icSmallTitleArrow, @NonNull ImageView intimacyImg,
      @NonNull RelativeLayout intimacyRl, @NonNull AppCompatTextView intimacyTv,
      @NonNull ImageView ivCenterLevel, @NonNull ImageView ivHeadBg, @NonNull ImageView ivInfo,
      @NonNull ImageView ivLeftFrame, @NonNull ImageView ivLeftHead, @NonNull ImageView ivLevel,
      @NonNull ImageView ivOfficial, @NonNull TextView ivOnline, @NonNull ImageView ivRightFrame,
      @NonNull ImageView ivRightHead, @NonNull ImageView ivVip, @NonNull TextView maskTv,
      @NonNull ImageView menuBtn, @NonNull AppCompatTextView titleCenter,
      @NonNull AppCompatTextView titleSmallCenter,
      @NonNull LinearLayoutCompat titleSmallCenterContainer, @NonNull AppCompatTextView tvCloseNum,
      @NonNull TextView tvUserName, @NonNull View unreadDot, @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.centerContainer = centerContainer;
    this.entryBtn = entryBtn;
    this.entryContainer = entryContainer;
    this.groupInfo = groupInfo;
    this.groupLevel = groupLevel;
    this.icSmallTitleArrow = icSmallTitleArrow;
    this.intimacyImg = intimacyImg;
    this.intimacyRl = intimacyRl;
    this.intimacyTv = intimacyTv;
    this.ivCenterLevel = ivCenterLevel;
    this.ivHeadBg = ivHeadBg;
    this.ivInfo = ivInfo;
    this.ivLeftFrame = ivLeftFrame;
    this.ivLeftHead = ivLeftHead;
    this.ivLevel = ivLevel;
    this.ivOfficial = ivOfficial;
    this.ivOnline = ivOnline;
    this.ivRightFrame = ivRightFrame;
    this.ivRightHead = ivRightHead;
    this.ivVip = ivVip;
    this.maskTv = maskTv;
    this.menuBtn = menuBtn;
    this.titleCenter = titleCenter;
    this.titleSmallCenter = titleSmallCenter;
    this.titleSmallCenterContainer = titleSmallCenterContainer;
    this.tvCloseNum = tvCloseNum;
    this.tvUserName = tvUserName;
    this.unreadDot = unreadDot;
    this.unreadTv = unreadTv;
  }

  /**
   * Returns the ConstraintLayout given to bind, narrowing ViewBinding's View return type so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: the parent is null and nothing is attached, so the root gets no layout
   * params from a parent and the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutChatTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static LayoutChatTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater create layout params for
    // the parent type without adding the view. inflate then returns the layout root itself rather
    // than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.layout_chat_titlebar, parent, false);
    // Attaching here, after inflation, applies the layout params the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere. It requires all thirty ids to resolve
   * beneath rootView and otherwise throws NullPointerException naming the first id that did not.
   */
  @NonNull
  public static LayoutChatTitlebarBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so after a break it identifies the missing view.
    int id;
    // The labeled block is a single failure exit: any missing view breaks past the return to the
    // shared error code below, instead of needing thirty separate throw statements.
    missingId: {
      // Lookups run in this fixed order, and id is set before each call, so when several views are
      // missing only the earliest in the sequence is reported. For example, if back_btn and
      // menu_btn are both absent, the message names back_btn.
      id = R.id.back_btn;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id. The assignment casts the result, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      LinearLayoutCompat centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.entry_btn;
      AppCompatImageView entryBtn = ViewBindings.findChildViewById(rootView, id);
      if (entryBtn == null) {
        break missingId;
      }

      id = R.id.entryContainer;
      FrameLayout entryContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryContainer == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.groupLevel;
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.icSmallTitleArrow;
      AppCompatImageView icSmallTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (icSmallTitleArrow == null) {
        break missingId;
      }

      id = R.id.intimacy_img;
      ImageView intimacyImg = ViewBindings.findChildViewById(rootView, id);
      if (intimacyImg == null) {
        break missingId;
      }

      id = R.id.intimacy_rl;
      RelativeLayout intimacyRl = ViewBindings.findChildViewById(rootView, id);
      if (intimacyRl == null) {
        break missingId;
      }

      id = R.id.intimacy_tv;
      AppCompatTextView intimacyTv = ViewBindings.findChildViewById(rootView, id);
      if (intimacyTv == null) {
        break missingId;
      }

      id = R.id.ivCenterLevel;
      ImageView ivCenterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLevel == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLeftFrame;
      ImageView ivLeftFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFrame == null) {
        break missingId;
      }

      id = R.id.ivLeftHead;
      ImageView ivLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      TextView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ivRightFrame;
      ImageView ivRightFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFrame == null) {
        break missingId;
      }

      id = R.id.ivRightHead;
      ImageView ivRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.titleCenter;
      AppCompatTextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.titleSmallCenter;
      AppCompatTextView titleSmallCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleSmallCenter == null) {
        break missingId;
      }

      id = R.id.titleSmallCenterContainer;
      LinearLayoutCompat titleSmallCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleSmallCenterContainer == null) {
        break missingId;
      }

      id = R.id.tvCloseNum;
      AppCompatTextView tvCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Any View subclass satisfies this lookup, since the target type is View itself.
      id = R.id.unreadDot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views, so no argument here is null.
      return new LayoutChatTitlebarBinding((ConstraintLayout) rootView, backBtn, centerContainer,
          entryBtn, entryContainer, groupInfo, groupLevel, icSmallTitleArrow, intimacyImg,
          intimacyRl, intimacyTv, ivCenterLevel, ivHeadBg, ivInfo, ivLeftFrame, ivLeftHead, ivLevel,
          ivOfficial, ivOnline, ivRightFrame, ivRightHead, ivVip, maskTv, menuBtn, titleCenter,
          titleSmallCenter, titleSmallCenterContainer, tvCloseNum, tvUserName, unreadDot, unreadTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, such as package:id/back_btn when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws rather than returning, bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
