/*
 * Wraps one inflated activity_my_user_detail_v2 view tree and exposes twenty-eight of its
 * descendant views as final fields, plus the root ConstraintLayout. The inflate overloads build
 * the tree from the layout resource and pass its root to bind. bind looks up every required id in
 * a fixed order, wraps the included tipPage view in its own binding, and calls the private
 * constructor only once every lookup has succeeded. After construction no field changes, so each
 * one keeps pointing at the view found during bind.
 */
package com.zy.pelsatec.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.syvadex.tianliao.R;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.chat.databinding.LayoutTopTipBinding;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.pelsatec.widgets.UserDetailInfoView;

public final class ActivityMyUserDetailV2Binding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is the same object handed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout playRl;

  @NonNull
  public final SVGAImageView playSvag;

  @NonNull
  public final TextView signatureLikeTv;

  @NonNull
  public final SVGAImageView svgaPlayer;

  /**
   * Unlike the other fields, this holds a nested binding built from the view with id tipPage, so
   * the included layout's own children are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutTopTipBinding tipPage;

  @NonNull
  public final SVGAImageView tipSvga;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final UserDetailInfoView userDetailInfoView;

  @NonNull
  public final Banner userPhotosBanner;

  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout voiceSignatureLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and does no checks of its own.
   */
  private ActivityMyUserDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull AppBarLayout appbarLayout,
      @NonNull FrameLayout frameLayout, @NonNull GiftNumberView giftNumberView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeart, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSayHi, @NonNull LinearLayout llTitle,
      @NonNull ImageView playIv, @NonNull RelativeLayout playRl, @NonNull SVGAImageView playSvag,
      @NonNull TextView signatureLikeTv, @NonNull SVGAImageView svgaPlayer,
      @NonNull LayoutTopTipBinding tipPage, @NonNull SVGAImageView tipSvga, @NonNull Toolbar toolbar,
      @NonNull FrameLayout topView, @NonNull TextView tvFollow, @NonNull TextView tvMessage,
      @NonNull TextView tvSayHi, @NonNull TextView tvTitle, @NonNull TextView tvVideo,
      @NonNull UserDetailInfoView userDetailInfoView, @NonNull Banner userPhotosBanner,
      @NonNull View viewMask, @NonNull RelativeLayout voiceSignatureLl) {
    this.rootView = rootView;
    this.animView = animView;
    this.appbarLayout = appbarLayout;
    this.frameLayout = frameLayout;
    this.giftNumberView = giftNumberView;
    this.ivBack = ivBack;
    this.ivHeart = ivHeart;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llSayHi = llSayHi;
    this.llTitle = llTitle;
    this.playIv = playIv;
    this.playRl = playRl;
    this.playSvag = playSvag;
    this.signatureLikeTv = signatureLikeTv;
    this.svgaPlayer = svgaPlayer;
    this.tipPage = tipPage;
    this.tipSvga = tipSvga;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvSayHi = tvSayHi;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.userDetailInfoView = userDetailInfoView;
    this.userPhotosBanner = userPhotosBanner;
    this.viewMask = viewMask;
    this.voiceSignatureLl = voiceSignatureLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a container; layout params
   * written on the root element then have no parent to be resolved against.
   */
  @NonNull
  public static ActivityMyUserDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUserDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attachToRoot is false lets it build layout params for
    // the root from that parent, yet leaves attaching to the explicit addView below, so bind
    // always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_my_user_detail_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is non-null; otherwise a NullPointerException names the first id, in
   * the order written below, that has no matching view. The root must be a ConstraintLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityMyUserDetailV2Binding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the resource being
    // searched, so the code after the block knows which view was absent; the return inside is the
    // only way out on success.
    missingId: {
      id = R.id.animView;
      // findChildViewById searches the root's descendants, skipping the root itself, and returns
      // null rather than throwing when no view carries the id; a view with the right id but a
      // different class throws ClassCastException at this assignment.
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.giftNumberView;
      GiftNumberView giftNumberView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSayHi;
      LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playRl = ViewBindings.findChildViewById(rootView, id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.play_svag;
      SVGAImageView playSvag = ViewBindings.findChildViewById(rootView, id);
      if (playSvag == null) {
        break missingId;
      }

      id = R.id.signature_like_tv;
      TextView signatureLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureLikeTv == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.tipPage;
      // Fetched as a plain View and checked for null first; only then is it handed to
      // LayoutTopTipBinding.bind, and any exception from that nested call is not caught or turned
      // into the missing-id message here.
      View tipPage = ViewBindings.findChildViewById(rootView, id);
      if (tipPage == null) {
        break missingId;
      }
      LayoutTopTipBinding binding_tipPage = LayoutTopTipBinding.bind(tipPage);

      id = R.id.tip_svga;
      SVGAImageView tipSvga = ViewBindings.findChildViewById(rootView, id);
      if (tipSvga == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.userDetailInfoView;
      UserDetailInfoView userDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailInfoView == null) {
        break missingId;
      }

      id = R.id.user_photos_banner;
      Banner userPhotosBanner = ViewBindings.findChildViewById(rootView, id);
      if (userPhotosBanner == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.voice_signature_ll;
      RelativeLayout voiceSignatureLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceSignatureLl == null) {
        break missingId;
      }

      // The cast of the root happens only after all lookups succeed, so a missing id is reported
      // before a wrong root type would be.
      return new ActivityMyUserDetailV2Binding((ConstraintLayout) rootView, animView, appbarLayout,
          frameLayout, giftNumberView, ivBack, ivHeart, ivMore, llBottom, llSayHi, llTitle, playIv,
          playRl, playSvag, signatureLikeTv, svgaPlayer, binding_tipPage, tipSvga, toolbar, topView,
          tvFollow, tvMessage, tvSayHi, tvTitle, tvVideo, userDetailInfoView, userPhotosBanner,
          viewMask, voiceSignatureLl);
    }
    // Reached only through a break. For example, if every view up to tvFollow is found but
    // tvMessage is absent, id still holds R.id.tvMessage, and getResourceName turns it into the
    // package:type/entry form, so the message ends with the entry name tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the full resource name rather
    // than the raw integer id, which makes the absent view readable in a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
