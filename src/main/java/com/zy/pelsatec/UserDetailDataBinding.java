/*
 * Declares the typed handle for the activity_user_detail layout. It holds thirty final fields:
 * twenty-nine views plus one nested LayoutTopTipBinding. The constructor receives all of them
 * already resolved and stores each once, so callers reach every view without an id lookup. The
 * inflate overloads build a fresh tree from that layout, while the bind overloads wrap a tree that
 * already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its component-taking twin. The class is
 * abstract, so a subclass supplies the actual binding passes.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;
import com.zy.pelsatec.databinding.LayoutTopTipBinding;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.pelsatec.widgets.UserDetailInfoView;

/**
 * Fields are public and final, so they are fixed for the life of the binding and can be read
 * directly by any screen code holding it.
 */
public abstract class UserDetailDataBinding extends ViewDataBinding {
    @NonNull
    public final AnimView animView;
    @NonNull
    public final LinearLayout bannerContainer;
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
    public final NestedScrollView nestScroll;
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
     * Unlike its neighbours this is a nested binding for the included top-tip layout, not a plain
     * view; that layout's own views are reached through its fields.
     */
    @NonNull
    public final LayoutTopTipBinding tipPage;
    @NonNull
    public final SVGAImageView tipSvga;
    @NonNull
    public final Toolbar toolbar;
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
     * _localFieldCount goes to the ViewDataBinding base as the number of observable local fields
     * it tracks. The view arguments follow the same alphabetical order as the fields, so a
     * subclass must pass them positionally in exactly this order or views land in the wrong
     * fields.
     */
    public UserDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnimView animView, LinearLayout bannerContainer, FrameLayout frameLayout,
        GiftNumberView giftNumberView, RecyclerView indicatorRcv, ImageView ivBack,
        ImageView ivGratiaTag, ImageView ivHeart, ImageView ivMore, LinearLayout llBottom,
        LinearLayout llSayHi, LinearLayout llTitle, NestedScrollView nestScroll, ImageView playIv,
        RelativeLayout playRl, SVGAImageView playSvag, TextView signatureLikeTv,
        SVGAImageView svgaPlayer, LayoutTopTipBinding tipPage, SVGAImageView tipSvga,
        Toolbar toolbar, TextView tvFollow, TextView tvMessage, TextView tvRemainTimes,
        TextView tvSayHi, TextView tvTitle, UserDetailInfoView userDetailInfoView,
        Banner userPhotosBanner, View viewMask, RelativeLayout voiceSignatureLl) {
        super(_bindingComponent, _root, _localFieldCount);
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

    @NonNull
    public static UserDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the component overload, which inflates with no parent and attachToRoot
        // false. The root's XML layout params are therefore not resolved against any parent, and
        // the caller must add the returned root view itself.
        return UserDetailDataBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in so callers need
        // not pass one.
        return UserDetailDataBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_user_detail and returns the base binding
        // type. The cast holds only when that layout maps to this binding class.
        return (UserDetailDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static UserDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The inflated tree is added to root only when root is non-null and attachToRoot is true.
        // A non-null root also lets the inflated root view's layout params be built against it.
        return (UserDetailDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from activity_user_detail instead of inflating a new
     * tree.
     */
    public static UserDetailDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the inherited ViewDataBinding.bind with this layout's id, then casts to
        // this type.
        return (UserDetailDataBinding)bind(component, view, R.layout.activity_user_detail);
    }
}
