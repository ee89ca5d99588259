/*
 * Binds the views of the activity_user_detail layout to typed, final fields, giving the screen
 * direct references to 30 child widgets. inflate builds the view tree and passes its root to bind.
 * bind resolves each ID in alphabetical order of field name, wraps the tipPage include in a
 * LayoutTopTipBinding, and calls the private constructor only once all lookups succeed; otherwise
 * it throws an exception naming the first missing ID. Compared with ActivityTxUserDetailBinding,
 * this layout trades appbarLayout and topView for bannerContainer, nestScroll and playSvag, while
 * lookup, error reporting and inflation follow the same steps.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.chat.databinding.LayoutTopTipBinding;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.pelsatec.widgets.UserDetailInfoView;

/**
 * Every field is final and assigned once in the constructor. A binding stays tied to the view tree
 * it was built from, and a re-inflated layout needs a new bind call.
 */
public final class ActivityUserDetailBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot. It is the exact View passed to bind, narrowed to
     * ConstraintLayout once all children are found.
     */
    private final ConstraintLayout rootView;
    /**
     * The public view fields below are all non-null after construction, because bind reaches the
     * constructor only when no lookup returned null.
     */
    public final AnimView animView;
    /**
     * Present only in this layout; the other binding has no field of this name.
     */
    public final LinearLayout bannerContainer;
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
    /**
     * NestedScrollView is present here, while the other binding instead holds an AppBarLayout and
     * a topView FrameLayout, so code shared between the two screens cannot rely on either set.
     */
    public final NestedScrollView nestScroll;
    public final ImageView playIv;
    public final RelativeLayout playRl;
    /**
     * playSvag, svgaPlayer and tipSvga all share the SVGAImageView type. Their positions in the
     * constructor call are the only thing keeping them apart, because a swap between them would
     * still compile.
     */
    public final SVGAImageView playSvag;
    public final TextView signatureLikeTv;
    public final SVGAImageView svgaPlayer;
    /**
     * Holds the LayoutTopTipBinding built from the view under R.id.tipPage, not that View itself,
     * so the include's inner widgets are reached through this object's own fields.
     */
    public final LayoutTopTipBinding tipPage;
    public final SVGAImageView tipSvga;
    public final Toolbar toolbar;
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
     * Private, so bind is the only way in. The 31 parameters are copied without checks, on the
     * understanding that bind has already rejected any null. Many share a type, including five
     * TextViews from tvFollow to tvTitle, so their order must track the call in bind exactly.
     */
    private ActivityUserDetailBinding(ConstraintLayout rootView, AnimView animView, LinearLayout bannerContainer, FrameLayout frameLayout, GiftNumberView giftNumberView, RecyclerView indicatorRcv, ImageView ivBack, ImageView ivGratiaTag, ImageView ivHeart, ImageView ivMore, LinearLayout llBottom, LinearLayout llSayHi, LinearLayout llTitle, NestedScrollView nestScroll, ImageView playIv, RelativeLayout playRl, SVGAImageView playSvag, TextView signatureLikeTv, SVGAImageView svgaPlayer, LayoutTopTipBinding tipPage, SVGAImageView tipSvga, Toolbar toolbar, TextView tvFollow, TextView tvMessage, TextView tvRemainTimes, TextView tvSayHi, TextView tvTitle, UserDetailInfoView userDetailInfoView, Banner userPhotosBanner, View viewMask, RelativeLayout voiceSignatureLl) {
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

    /**
     * Works on any already inflated tree, not only one produced by inflate. The lookups are nested
     * so that each runs only if the previous one found its view. For example, if animView is found
     * but bannerContainer is not, the chain stops at the second lookup, and the method reports
     * bannerContainer without checking the 28 IDs after it.
     */
    public static ActivityUserDetailBinding bind(View rootView) {
        // id lives outside the nested blocks and is overwritten just before each lookup, so after
        // a failure it still names the view that was absent. The error path below depends on that.
        int id = R.id.animView;
        // findChildViewById returns null when no view below rootView has this ID. Its result is
        // implicitly cast to the declared type on assignment, so a matching ID on a view of the
        // wrong class throws ClassCastException here instead of reaching the missing-view message.
        AnimView animView = ViewBindings.findChildViewById(rootView, id);
        if (animView != null) {
            id = R.id.bannerContainer;
            LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer != null) {
                id = R.id.frameLayout;
                FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = R.id.giftNumberView;
                    GiftNumberView giftNumberView = ViewBindings.findChildViewById(rootView, id);
                    if (giftNumberView != null) {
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
                                                        // The layout's snake_case ID nest_scroll is stored
                                                        // in the camel-case field nestScroll, the same
                                                        // mapping that turns play_svag below into playSvag.
                                                        id = R.id.nest_scroll;
                                                        NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
                                                        if (nestScroll != null) {
                                                            id = R.id.play_iv;
                                                            ImageView playIv = ViewBindings.findChildViewById(rootView, id);
                                                            if (playIv != null) {
                                                                id = R.id.play_rl;
                                                                RelativeLayout playRl = ViewBindings.findChildViewById(rootView, id);
                                                                if (playRl != null) {
                                                                    id = R.id.play_svag;
                                                                    SVGAImageView playSvag = ViewBindings.findChildViewById(rootView, id);
                                                                    if (playSvag != null) {
                                                                        id = R.id.signature_like_tv;
                                                                        TextView signatureLikeTv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (signatureLikeTv != null) {
                                                                            id = R.id.svga_player;
                                                                            SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
                                                                            if (svgaPlayer != null) {
                                                                                id = R.id.tipPage;
                                                                                // Taken as a bare View, since only its presence
                                                                                // matters at this step; the contents are handed to
                                                                                // the nested binding next.
                                                                                View tipPage = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tipPage != null) {
                                                                                    // The include is bound immediately, before tip_svga
                                                                                    // and the later IDs are checked. If one of those is
                                                                                    // missing, the method throws and this binding is
                                                                                    // never returned.
                                                                                    LayoutTopTipBinding tipPageBinding = LayoutTopTipBinding.bind(tipPage);
                                                                                    // Looked up from rootView, not through
                                                                                    // tipPageBinding, like every other ID in this
                                                                                    // method.
                                                                                    id = R.id.tip_svga;
                                                                                    SVGAImageView tipSvga = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tipSvga != null) {
                                                                                        id = R.id.toolbar;
                                                                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbar != null) {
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
                                                                                                                                // Only reached after all 30 lookups succeeded. The
                                                                                                                                // cast to ConstraintLayout is the final check: a
                                                                                                                                // root of another class throws ClassCastException
                                                                                                                                // here, after every child was already found.
                                                                                                                                return new ActivityUserDetailBinding((ConstraintLayout) rootView, animView, bannerContainer, frameLayout, giftNumberView, indicatorRcv, ivBack, ivGratiaTag, ivHeart, ivMore, llBottom, llSayHi, llTitle, nestScroll, playIv, playRl, playSvag, signatureLikeTv, svgaPlayer, tipPageBinding, tipSvga, toolbar, tvFollow, tvMessage, tvRemainTimes, tvSayHi, tvTitle, userDetailInfoView, userPhotosBanner, viewMask, voiceSignatureLl);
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
        }
        // Runs only after falling out of the nested ifs, meaning some lookup returned null.
        // getResourceName expands the numeric ID into its package:type/entry form, so a missing
        // tvTitle yields a message ending in id/tv_title. Only the first gap in alphabetical field
        // order is ever named.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException, so a caller that wants to handle a
        // layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching. Layout parameters from the root's layout_
     * attributes are therefore not built, and the caller is responsible for placing getRoot(), for
     * example with setContentView.
     */
    public static ActivityUserDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     * When parent is given, the inflater still uses it to build layout parameters for the root,
     * even though attachment is done separately.
     */
    public static ActivityUserDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false regardless of the caller's flag. When LayoutInflater
        // attaches, it returns the parent instead of the inflated view, and bind must receive the
        // layout's own root to search it and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so a missing child throws only after the root is
            // already a child of parent.
            parent.addView(root);
        }
        // Removing or renaming any of the 30 IDs in the layout makes this call throw on first
        // inflation, rather than at a later field access.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind, which is the top view to pass to
        // setContentView or add to a container.
        return rootView;
    }
}
