/*
 * Holds typed references to the views of the activity_call_video layout, a video call screen, and
 * creates them from a layout inflater or from a view that is already inflated. The constructor
 * only stores each view it is given in a public final field, so a concrete subclass decides which
 * view fills which field. The inflate and bind overloads without a component fetch the default one
 * from DataBindingUtil. They then delegate to the variants that take a component, and those call
 * ViewDataBinding with this layout id. Two included layouts arrive as their own bindings rather
 * than as plain views.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.showlive.ui.view.ClearScreenLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.databinding.LayoutTopTipBinding;
import com.zy.pelsatec.databinding.ViewCallMoneyCountdownBinding;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.widgets.GiftNumberView;

public abstract class TRTCVideoCallDataBinding extends ViewDataBinding {

    @NonNull
    public final AnimView animView;

    @NonNull
    public final Banner banner;

    /**
     * A Guideline only anchors constraints inside its ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline bottom;

    /**
     * Typed as AppCompatTextView, unlike the other text fields, which are plain TextView.
     */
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

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * this one shows or hides that whole set at once.
     */
    @NonNull
    public final Group groupInteractiveTopic;

    /**
     * Same Group mechanism as above, covering a separate set of referenced views.
     */
    @NonNull
    public final Group groupInviting;

    @NonNull
    public final Group groupSponsor;

    /**
     * Page indicator from the banner library, paired here with the banner field.
     */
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
     * Nested binding for the money countdown layout; its inner views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final ViewCallMoneyCountdownBinding includeMoney;

    /**
     * Nested binding for the top tip layout, reached the same way as the countdown include.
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

    /**
     * Typed as RelativeLayout, while the other ll fields are LinearLayout or ConstraintLayout.
     */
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

    /**
     * A RecyclerView shows no items until it is given an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView rcvTopic;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View shadeSponsor;

    /**
     * Layout type from the showlive UI package, typed directly rather than as a general ViewGroup.
     */
    @NonNull
    public final ClearScreenLayout slideContainerLayout;

    @NonNull
    public final SVGAImageView svgaPlayer;

    /**
     * Second Guideline; like the first, it only positions constrained views.
     */
    @NonNull
    public final Guideline topGuideLine;

    /**
     * Despite its name this is a view, typed with a class from the TRTC video call package.
     */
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

    /**
     * Video player view from the app's dynamic UI package.
     */
    @NonNull
    public final EmptyControlTxVideo videoPlayer;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    /**
     * Takes one argument per field, in the same order as the field declarations, after the
     * component, root view and observed field count.
     */
    public TRTCVideoCallDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AnimView animView, Banner banner, Guideline bottom,
        AppCompatTextView callCostTv, ConstraintLayout clCallFree, ConstraintLayout container,
        ImageView freeTagIv, GiftNumberView giftNumberView, Group groupInteractiveTopic,
        Group groupInviting, Group groupSponsor, CircleIndicator guideIndicator, ImageView imgCamera,
        ImageView imgDialing, ImageView imgFaceOff, ImageView imgGiftFace, ImageView imgHangup,
        ImageView imgSponsorAvatar, ImageView imgVideoOff, ViewCallMoneyCountdownBinding includeMoney,
        LayoutTopTipBinding includeTip, ImageView ivCard, ImageView ivCostCard,
        ImageView ivInteractiveTopic, ImageView ivInteractiveTopicsClose, ImageView ivVideoSmall,
        ImageView ivYellow, LinearLayout llBeauty, RelativeLayout llDialing, LinearLayout llFaceOff,
        LinearLayout llGiftFace, LinearLayout llHangup, ConstraintLayout llInteractiveTopics,
        LinearLayout llInteractiveTopicsItem, ConstraintLayout llMoney, LinearLayout llVideoOff,
        RecyclerView rcvTopic, View shadeSponsor, ClearScreenLayout slideContainerLayout,
        SVGAImageView svgaPlayer, Guideline topGuideLine, TRTCVideoLayoutManager trtcLayoutManager,
        TextView tvCardNum, TextView tvCardNumShow, TextView tvCharging, TextView tvFreeTime,
        TextView tvFreeTimeDes, TextView tvInteractiveTopicSelect, TextView tvInteractiveTopicsContent,
        TextView tvInteractiveTopicsCountdown, TextView tvInteractiveTopicsTitle, TextView tvNetwork,
        TextView tvSponsorCity, TextView tvSponsorUserName, TextView tvSponsorVideoTag, TextView tvTime,
        TextView tvTip, TextView tvVideoOpen, TextView tvYellowish, ConstraintLayout userInfo,
        EmptyControlTxVideo videoPlayer, View viewBottom, View viewTop) {
        // The observed field count sizes the parent's table of watched fields, so it must match
        // what the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its field; the fields are final, so these are
        // the only writes they ever get.
        this.animView = animView;
        this.banner = banner;
        this.bottom = bottom;
        this.callCostTv = callCostTv;
        this.clCallFree = clCallFree;
        this.container = container;
        this.freeTagIv = freeTagIv;
        this.giftNumberView = giftNumberView;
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
     * Uses the default component; with attachToRoot true the inflated view is added to root, and
     * with false root only supplies layout params.
     */
    @NonNull
    public static TRTCVideoCallDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TRTCVideoCallDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding built for activity_call_video being of this type; a null
        // component falls back to whatever inflateInternal does with it.
        return (TRTCVideoCallDataBinding)ViewDataBinding.<TRTCVideoCallDataBinding>inflateInternal(inflater, R.layout.activity_call_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view receives no layout params from a container.
     */
    @NonNull
    public static TRTCVideoCallDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TRTCVideoCallDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, giving a detached view tree.
        return (TRTCVideoCallDataBinding)ViewDataBinding.<TRTCVideoCallDataBinding>inflateInternal(inflater, R.layout.activity_call_video, null, false, component);
    }

    /**
     * For a view already inflated from activity_call_video, such as an activity's content root,
     * using the default component.
     */
    public static TRTCVideoCallDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TRTCVideoCallDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the component first, then the view and the
        // layout id this binding belongs to.
        return (TRTCVideoCallDataBinding)bind(component, view, R.layout.activity_call_video);
    }
}
