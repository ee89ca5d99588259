/*
 * Declares final, typed references to the views of the activity_tx_user_detail layout, which a
 * subclass fills once through the constructor, and provides static factories that either inflate
 * that layout or bind a view already inflated from it. The overloads without a component delegate
 * to the ones that take one, passing DataBindingUtil.getDefaultComponent(). Each factory casts the
 * result of the base class's inflateInternal or bind to this type.
 */
package com.zy.pelsatec;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;
import com.zy.pelsatec.databinding.LayoutTopTipBinding;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.pelsatec.widgets.UserDetailInfoView;

public abstract class TXUserDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final AnimView animView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final RecyclerView indicatorRcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGratiaTag;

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
  public final TextView signatureLikeTv;

  @NonNull
  public final SVGAImageView svgaPlayer;

  /**
   * This holds the binding of an included layout rather than a plain view; its views are reached
   * through it, and TXUserDetailDataBindingImpl forwards rebinds and invalidation to it.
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
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserDetailInfoView userDetailInfoView;

  @NonNull
  public final Banner userPhotosBanner;

  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout voiceSignatureLl;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; every other
   * argument is stored unchanged in the field of the same name, so callers must pass them in
   * exactly this order.
   */
  public TXUserDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animView, AppBarLayout appbarLayout, FrameLayout frameLayout,
      GiftNumberView giftNumberView, RecyclerView indicatorRcv, ImageView ivBack,
      ImageView ivGratiaTag, ImageView ivHeart, ImageView ivMore, LinearLayout llBottom,
      LinearLayout llSayHi, LinearLayout llTitle, ImageView playIv, RelativeLayout playRl,
      TextView signatureLikeTv, SVGAImageView svgaPlayer, LayoutTopTipBinding tipPage,
      SVGAImageView tipSvga, Toolbar toolbar, FrameLayout topView, TextView tvFollow,
      TextView tvMessage, TextView tvRemainTimes, TextView tvSayHi, TextView tvTitle,
      UserDetailInfoView userDetailInfoView, Banner userPhotosBanner, View viewMask,
      RelativeLayout voiceSignatureLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.appbarLayout = appbarLayout;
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
    this.playIv = playIv;
    this.playRl = playRl;
    this.signatureLikeTv = signatureLikeTv;
    this.svgaPlayer = svgaPlayer;
    this.tipPage = tipPage;
    this.tipSvga = tipSvga;
    this.toolbar = toolbar;
    this.topView = topView;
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

  @NonNull
  public static TXUserDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TXUserDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_tx_user_detail with no parent and attachToRoot false; the cast
    // relies on the binding created for that layout being a subclass of this type.
    return (TXUserDetailDataBinding)inflateInternal(inflater, R.layout.activity_tx_user_detail, null, false, component);
  }

  @NonNull
  public static TXUserDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TXUserDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TXUserDetailDataBinding)inflateInternal(inflater, R.layout.activity_tx_user_detail, root, attachToRoot, component);
  }

  public static TXUserDetailDataBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_tx_user_detail instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TXUserDetailDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of that layout; the layout id tells the base bind which binding to
    // create for it.
    return (TXUserDetailDataBinding)bind(component, view, R.layout.activity_tx_user_detail);
  }
}
