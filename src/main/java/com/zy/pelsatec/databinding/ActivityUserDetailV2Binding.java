/*
 * Binds the user-detail layout, a ConstraintLayout root holding plain widgets, custom views,
 * animation views and two included sub-layouts. inflate inflates the layout resource and passes
 * its root to bind; bind searches for each child in a fixed order and stops at the first one
 * missing, reporting its resource name in a NullPointerException. Included layouts are found as
 * plain Views and immediately wrapped by their own binding class, so this binding keeps nested
 * bindings rather than raw views for them. Once constructed, every field is final and non-null.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.syvadex.tianliao.R;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.chat.databinding.LayoutTopTipBinding;
import com.zy.pelsatec.feature.profile.databinding.LayoutNextPageBinding;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.pelsatec.widgets.UserDetailInfoView;

public final class ActivityUserDetailV2Binding implements ViewBinding {
  /**
   * The root view handed to bind, narrowed to ConstraintLayout and returned as-is by getRoot.
   */
  private final ConstraintLayout rootView;

  public final AnimView animView;

  public final FrameLayout bannerContainer;

  public final FrameLayout frameLayout;

  public final GiftNumberView giftNumberView;

  public final RecyclerView indicatorRcv;

  public final ImageView ivBack;

  public final ImageView ivGratiaTag;

  public final ImageView ivHeart;

  public final ImageView ivMore;

  public final LinearLayout llBottom;

  public final LinearLayout llSayHi;

  public final LinearLayout llTitle;

  public final NestedScrollView nestScroll;

  /**
   * A nested binding rather than a View: bind wraps the included layout's root with
   * LayoutNextPageBinding.bind before storing it.
   */
  public final LayoutNextPageBinding nextPage;

  public final ImageView playIv;

  public final RelativeLayout playRl;

  public final SVGAImageView playSvag;

  public final TextView signatureLikeTv;

  public final SVGAImageView svgaPlayer;

  /**
   * Same pattern as nextPage, for the included layout wrapped by LayoutTopTipBinding.
   */
  public final LayoutTopTipBinding tipPage;

  public final SVGAImageView tipSvga;

  public final LinearLayoutCompat toolbar;

  public final TextView tvFollow;

  public final TextView tvMessage;

  public final TextView tvRemainTimes;

  public final TextView tvSayHi;

  public final TextView tvTitle;

  public final UserDetailInfoView userDetailInfoView;

  public final Banner userPhotosBanner;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  public final View viewMask;

  public final RelativeLayout voiceSignatureLl;

  /**
   * Private, so the only way to get an instance is through bind, which confirms every view
   * argument was found first.
   */
  private ActivityUserDetailV2Binding(ConstraintLayout rootView, AnimView animView,
      FrameLayout bannerContainer, FrameLayout frameLayout, GiftNumberView giftNumberView,
      RecyclerView indicatorRcv, ImageView ivBack, ImageView ivGratiaTag, ImageView ivHeart,
      ImageView ivMore, LinearLayout llBottom, LinearLayout llSayHi, LinearLayout llTitle,
      NestedScrollView nestScroll, LayoutNextPageBinding nextPage, ImageView playIv,
      RelativeLayout playRl, SVGAImageView playSvag, TextView signatureLikeTv,
      SVGAImageView svgaPlayer, LayoutTopTipBinding tipPage, SVGAImageView tipSvga,
      LinearLayoutCompat toolbar, TextView tvFollow, TextView tvMessage, TextView tvRemainTimes,
      TextView tvSayHi, TextView tvTitle, UserDetailInfoView userDetailInfoView,
      Banner userPhotosBanner, View viewMask, RelativeLayout voiceSignatureLl) {
    this.rootView = rootView;
    this.animView = animView;
    this.bannerContainer = bannerContainer;
    this.frameLayout = frameLayout;
    this.giftNumberView = giftNumberView;
    this.indicatorRcv = indicatorRcv;
    this.ivBack = ivBack;
    this.ivGratiaTag = ivGratiaTag;
    this.ivHeart = ivHeart;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llSayHi = llSayHi;
    this.llTitle = llTitle;
    this.nestScroll = nestScroll;
    this.nextPage = nextPage;
    this.playIv = playIv;
    this.playRl = playRl;
    this.playSvag = playSvag;
    this.signatureLikeTv = signatureLikeTv;
    this.svgaPlayer = svgaPlayer;
    this.tipPage = tipPage;
    this.tipSvga = tipSvga;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSayHi = tvSayHi;
    this.tvTitle = tvTitle;
    this.userDetailInfoView = userDetailInfoView;
    this.userPhotosBanner = userPhotosBanner;
    this.viewMask = viewMask;
    this.voiceSignatureLl = voiceSignatureLl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUserDetailV2Binding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityUserDetailV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // while still returning the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_user_detail_v2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null; nothing has
      // been bound yet at that point.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserDetailV2Binding bind(View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // One labeled block stands in for a separate throw per view: every failed lookup breaks to the
    // shared error code after it, with id already set to the failed lookup.
    missingId: {
      // Lookups run in the alphabetical order of the field names, so when several views are
      // missing, the one reported is the first of them in that order.
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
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

      id = R.id.indicator_rcv;
      RecyclerView indicatorRcv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRcv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGratiaTag;
      ImageView ivGratiaTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGratiaTag == null) {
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

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      // The include is found by its own id in this layout; its root, not rootView, is what gets
      // passed to the nested binding.
      id = R.id.nextPage;
      View nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }
      // Called as soon as the include is found and before the later lookups, so any exception from
      // it comes before the views listed after are checked.
      LayoutNextPageBinding binding_nextPage = LayoutNextPageBinding.bind(nextPage);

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
      View tipPage = ViewBindings.findChildViewById(rootView, id);
      if (tipPage == null) {
        break missingId;
      }
      // Second nested binding; as with nextPage, only the wrapped binding is kept and the plain
      // View tipPage is not stored.
      LayoutTopTipBinding binding_tipPage = LayoutTopTipBinding.bind(tipPage);

      id = R.id.tip_svga;
      SVGAImageView tipSvga = ViewBindings.findChildViewById(rootView, id);
      if (tipSvga == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimes == null) {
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

      // Reached only after every lookup succeeded. The two includes are passed as their bindings,
      // and the cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even though all children were found.
      return new ActivityUserDetailV2Binding((ConstraintLayout) rootView, animView, bannerContainer,
          frameLayout, giftNumberView, indicatorRcv, ivBack, ivGratiaTag, ivHeart, ivMore,
          llBottom, llSayHi, llTitle, nestScroll, binding_nextPage, playIv, playRl, playSvag,
          signatureLikeTv, svgaPlayer, binding_tipPage, tipSvga, toolbar, tvFollow, tvMessage,
          tvRemainTimes, tvSayHi, tvTitle, userDetailInfoView, userPhotosBanner, viewMask,
          voiceSignatureLl);
    }
    // Example: with play_rl absent but all earlier ids present, the block exits with id equal to
    // R.id.play_rl and its full resource name is looked up here; the views already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that drops or renames any listed id crashes the caller at bind time
    // rather than failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
