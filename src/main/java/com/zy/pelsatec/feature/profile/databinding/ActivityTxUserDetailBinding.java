/*
 * Binds the views of the activity_tx_user_detail layout to typed, final fields so callers can
 * reach each widget without repeated lookups. Control enters through inflate, which builds the
 * view tree and hands its root to bind. bind looks up 29 child views by resource ID in a fixed
 * order and wraps the tipPage include in a LayoutTopTipBinding. Only when every lookup succeeds
 * does it pass them all to the private constructor; a failed lookup stops the chain and throws an
 * exception naming the first missing ID. Compared with ActivityUserDetailBinding, this layout has
 * appbarLayout and topView and lacks bannerContainer, nestScroll and playSvag.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.chat.databinding.LayoutTopTipBinding;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.pelsatec.widgets.UserDetailInfoView;

/**
 * Holds only the view references captured at bind time, and every field is final. If the layout is
 * inflated again, a fresh bind call is needed to reach the new views.
 */
public final class ActivityTxUserDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same View object that was passed to
     * bind, narrowed to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public view field below is non-null once construction finishes, because bind calls the
     * constructor only after every lookup returned a view. Callers can therefore dereference these
     * fields without null checks.
     */
    public final AnimView animView;
    public final AppBarLayout appbarLayout;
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
    public final ImageView playIv;
    public final RelativeLayout playRl;
    public final TextView signatureLikeTv;
    public final SVGAImageView svgaPlayer;
    /**
     * Unlike its neighbours, this holds a binding object rather than a View. The view found under
     * R.id.tipPage is passed to LayoutTopTipBinding.bind and that result is stored here, so the
     * include's inner widgets are reached through this object.
     */
    public final LayoutTopTipBinding tipPage;
    public final SVGAImageView tipSvga;
    public final Toolbar toolbar;
    public final FrameLayout topView;
    public final TextView tvFollow;
    public final TextView tvMessage;
    public final TextView tvRemainTimes;
    public final TextView tvSayHi;
    public final TextView tvTitle;
    public final UserDetailInfoView userDetailInfoView;
    public final Banner userPhotosBanner;
    public final View viewMask;
    public final RelativeLayout voiceSignatureLl;

    /**
     * Private, so instances come only from bind. It copies the 30 arguments into fields without
     * checking them, relying on bind to have rejected nulls first. Argument order must match the
     * call in bind: ivBack, ivGratiaTag, ivHeart and ivMore are all ImageView, so swapping two of
     * them would still compile and silently cross the fields.
     */
    private ActivityTxUserDetailBinding(ConstraintLayout rootView, AnimView animView, AppBarLayout appbarLayout, FrameLayout frameLayout, GiftNumberView giftNumberView, RecyclerView indicatorRcv, ImageView ivBack, ImageView ivGratiaTag, ImageView ivHeart, ImageView ivMore, LinearLayout llBottom, LinearLayout llSayHi, LinearLayout llTitle, ImageView playIv, RelativeLayout playRl, TextView signatureLikeTv, SVGAImageView svgaPlayer, LayoutTopTipBinding tipPage, SVGAImageView tipSvga, Toolbar toolbar, FrameLayout topView, TextView tvFollow, TextView tvMessage, TextView tvRemainTimes, TextView tvSayHi, TextView tvTitle, UserDetailInfoView userDetailInfoView, Banner userPhotosBanner, View viewMask, RelativeLayout voiceSignatureLl) {
        this.rootView = rootView;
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

    /**
     * Accepts an already inflated view tree, whether from inflate or from a caller that inflated
     * the layout some other way, and checks that every required child is present before building
     * the binding. Lookups run alphabetically by field name, and each sits inside the success
     * branch of the one before, so the first null ends the whole chain.
     */
    public static ActivityTxUserDetailBinding bind(View rootView) {
        // id is declared outside the nested blocks and reassigned before every lookup. When a
        // lookup fails and control drops out of all the ifs, id still holds the ID that was not
        // found, and the error path after the chain reads it.
        int id = R.id.animView;
        // findChildViewById returns null when no view below rootView carries the ID. Its result is
        // assigned straight to the declared widget type, so a view with the right ID but an
        // unrelated class fails with ClassCastException instead of the missing-view message.
        AnimView animView = ViewBindings.findChildViewById(rootView, id);
        if (animView != null) {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout != null) {
                id = R.id.frameLayout;
                FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = R.id.giftNumberView;
                    GiftNumberView giftNumberView = ViewBindings.findChildViewById(rootView, id);
                    if (giftNumberView != null) {
                        // The resource ID keeps the layout's snake_case spelling while the field
                        // is camel case: R.id.indicator_rcv lands in indicatorRcv, just as
                        // R.id.iv_back below lands in ivBack.
                        id = R.id.indicator_rcv;
                        RecyclerView indicatorRcv = ViewBindings.findChildViewById(rootView, id);
                        if (indicatorRcv != null) {
                            id = R.id.iv_back;
                            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                            if (ivBack != null) {
                                id = R.id.ivGratiaTag;
                                ImageView ivGratiaTag = ViewBindings.findChildViewById(rootView, id);
                                if (ivGratiaTag != null) {
                                    id = R.id.ivHeart;
                                    ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
                                    if (ivHeart != null) {
                                        id = R.id.iv_more;
                                        ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
                                        if (ivMore != null) {
                                            id = R.id.ll_bottom;
                                            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                            if (llBottom != null) {
                                                id = R.id.llSayHi;
                                                LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
                                                if (llSayHi != null) {
                                                    id = R.id.ll_title;
                                                    LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (llTitle != null) {
                                                        id = R.id.play_iv;
                                                        ImageView playIv = ViewBindings.findChildViewById(rootView, id);
                                                        if (playIv != null) {
                                                            id = R.id.play_rl;
                                                            RelativeLayout playRl = ViewBindings.findChildViewById(rootView, id);
                                                            if (playRl != null) {
                                                                id = R.id.signature_like_tv;
                                                                TextView signatureLikeTv = ViewBindings.findChildViewById(rootView, id);
                                                                if (signatureLikeTv != null) {
                                                                    id = R.id.svga_player;
                                                                    SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (svgaPlayer != null) {
                                                                        id = R.id.tipPage;
                                                                        // Fetched as a plain View, because only its presence
                                                                        // is checked here; the nested binding on the next
                                                                        // line interprets its contents.
                                                                        View tipPage = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tipPage != null) {
                                                                            // The include is bound as soon as it is found,
                                                                            // before the remaining lookups run. If a later ID
                                                                            // such as tip_svga is then missing, this binding is
                                                                            // simply never used, because the method throws
                                                                            // instead of returning.
                                                                            LayoutTopTipBinding tipPageBinding = LayoutTopTipBinding.bind(tipPage);
                                                                            id = R.id.tip_svga;
                                                                            // tip_svga is searched from rootView like every
                                                                            // other ID, not through tipPageBinding.
                                                                            SVGAImageView tipSvga = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tipSvga != null) {
                                                                                id = R.id.toolbar;
                                                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                if (toolbar != null) {
                                                                                    id = R.id.topView;
                                                                                    FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (topView != null) {
                                                                                        id = R.id.tvFollow;
                                                                                        TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvFollow != null) {
                                                                                            id = R.id.tvMessage;
                                                                                            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvMessage != null) {
                                                                                                id = R.id.tv_remain_times;
                                                                                                TextView tvRemainTimes = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvRemainTimes != null) {
                                                                                                    id = R.id.tvSayHi;
                                                                                                    TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvSayHi != null) {
                                                                                                        id = R.id.tv_title;
                                                                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvTitle != null) {
                                                                                                            id = R.id.userDetailInfoView;
                                                                                                            UserDetailInfoView userDetailInfoView = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (userDetailInfoView != null) {
                                                                                                                id = R.id.user_photos_banner;
                                                                                                                Banner userPhotosBanner = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (userPhotosBanner != null) {
                                                                                                                    id = R.id.view_mask;
                                                                                                                    View viewMask = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (viewMask != null) {
                                                                                                                        id = R.id.voice_signature_ll;
                                                                                                                        RelativeLayout voiceSignatureLl = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (voiceSignatureLl != null) {
                                                                                                                            // Reached only when all 29 lookups succeeded. The
                                                                                                                            // cast of rootView to ConstraintLayout is the last
                                                                                                                            // check: a root of any other class throws
                                                                                                                            // ClassCastException here, after all children have
                                                                                                                            // been resolved.
                                                                                                                            return new ActivityTxUserDetailBinding((ConstraintLayout) rootView, animView, appbarLayout, frameLayout, giftNumberView, indicatorRcv, ivBack, ivGratiaTag, ivHeart, ivMore, llBottom, llSayHi, llTitle, playIv, playRl, signatureLikeTv, svgaPlayer, tipPageBinding, tipSvga, toolbar, topView, tvFollow, tvMessage, tvRemainTimes, tvSayHi, tvTitle, userDetailInfoView, userPhotosBanner, viewMask, voiceSignatureLl);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks after some lookup returned null.
        // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
        // ivHeart is reported as ending in id/ivHeart. If both tvFollow and viewMask were absent,
        // only tvFollow would be named, because the chain stops at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException even though nothing was dereferenced, so
        // code that catches by type must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * For callers with no parent: the layout is inflated with a null parent and not attached. The
     * root's layout_width and layout_height therefore get no parent-built LayoutParams, and the
     * caller must place getRoot() itself, for example with setContentView.
     */
    public static ActivityTxUserDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view. When attachToParent is false, a non-null parent is still handed to the inflater so it
     * can build layout parameters for the root.
     */
    public static ActivityTxUserDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller asked to attach.
        // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches,
        // and bind needs the layout's own root to search and cast.
        View root = inflater.inflate(R.layout.activity_tx_user_detail, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a child is missing, the exception comes
            // after the view is already inside parent.
            parent.addView(root);
        }
        // A layout edit that removes or renames any of the 29 IDs surfaces here on first
        // inflation, rather than at a later field access.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was passed to bind, which is the view to hand to
        // setContentView or to add to a parent.
        return rootView;
    }
}
