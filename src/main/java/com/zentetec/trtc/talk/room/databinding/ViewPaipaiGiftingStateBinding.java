/*
 * Binds the view_paipai_gifting_state layout to typed final fields for its sixteen required child
 * views, so callers can use fields instead of repeated id lookups. Both inflate overloads pass the
 * new root to bind. bind is the one place where children are found and checked, and it can also be
 * called on an existing view that holds this layout, such as an included one. An instance is built
 * only when every listed child exists, and it holds no other state.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 补送礼状态ViewBinding
 */
public final class ViewPaipaiGiftingStateBinding implements ViewBinding {
    /**
     * Root passed to bind; bind casts it to ConstraintLayout before calling the constructor, so
     * the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First id looked up in bind, so when this view is absent the error names it before any other.
     */
    @NonNull
    public final TextView btnGiftingQuickReach;

    @NonNull
    public final TextView btnGiftingSendGift; // 立即送礼

    @NonNull
    public final LinearLayout giftingActions; // 操作按钮容器

    @NonNull
    public final LinearLayout giftingCard; // 补送礼卡片容器

    @NonNull
    public final ProgressBar giftingProgressBar; // 补送礼进度条

    @NonNull
    public final ShapeableImageView ivGiftingGuestAvatar; // 嘉宾头像

    @NonNull
    public final ShapeableImageView ivGiftingWinnerAvatar; // 胜者头像

    @NonNull
    public final TextView tvGiftingCountdown; // 补送礼倒计时

    @NonNull
    public final TextView tvGiftingCurrentProgress; // 当前进度

    @NonNull
    public final TextView tvGiftingDays; // 关系天数

    @NonNull
    public final TextView tvGiftingGuestName; // 嘉宾昵称

    @NonNull
    public final TextView tvGiftingHint; // 补送礼提示

    @NonNull
    public final TextView tvGiftingLevel; // 嘉宾等级

    @NonNull
    public final TextView tvGiftingRelation; // 关系类型

    @NonNull
    public final TextView tvGiftingTargetPrice; // 目标价格

    @NonNull
    public final TextView tvGiftingWinnerName; // 胜者昵称

    /**
     * Private, so instances only come from bind, which has already checked each argument for null.
     * Most parameters share the type TextView, so a swapped argument in bind's return would still
     * compile and bind the wrong view to a field.
     */
    private ViewPaipaiGiftingStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnGiftingQuickReach,
            @NonNull TextView btnGiftingSendGift,
            @NonNull LinearLayout giftingActions,
            @NonNull LinearLayout giftingCard,
            @NonNull ProgressBar giftingProgressBar,
            @NonNull ShapeableImageView ivGiftingGuestAvatar,
            @NonNull ShapeableImageView ivGiftingWinnerAvatar,
            @NonNull TextView tvGiftingCountdown,
            @NonNull TextView tvGiftingCurrentProgress,
            @NonNull TextView tvGiftingDays,
            @NonNull TextView tvGiftingGuestName,
            @NonNull TextView tvGiftingHint,
            @NonNull TextView tvGiftingLevel,
            @NonNull TextView tvGiftingRelation,
            @NonNull TextView tvGiftingTargetPrice,
            @NonNull TextView tvGiftingWinnerName) {
        this.rootView = rootView;
        this.btnGiftingQuickReach = btnGiftingQuickReach;
        this.btnGiftingSendGift = btnGiftingSendGift;
        this.giftingActions = giftingActions;
        this.giftingCard = giftingCard;
        this.giftingProgressBar = giftingProgressBar;
        this.ivGiftingGuestAvatar = ivGiftingGuestAvatar;
        this.ivGiftingWinnerAvatar = ivGiftingWinnerAvatar;
        this.tvGiftingCountdown = tvGiftingCountdown;
        this.tvGiftingCurrentProgress = tvGiftingCurrentProgress;
        this.tvGiftingDays = tvGiftingDays;
        this.tvGiftingGuestName = tvGiftingGuestName;
        this.tvGiftingHint = tvGiftingHint;
        this.tvGiftingLevel = tvGiftingLevel;
        this.tvGiftingRelation = tvGiftingRelation;
        this.tvGiftingTargetPrice = tvGiftingTargetPrice;
        this.tvGiftingWinnerName = tvGiftingWinnerName;
    }

    /**
     * Returns the root that was passed to bind, which is the top of the inflated layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is left
     * unattached for the caller to add.
     */
    @NonNull
    public static ViewPaipaiGiftingStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPaipaiGiftingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. parent is still passed so the root's layout
        // params are built for parent's type, and any attaching happens below.
        View root = inflater.inflate(R.layout.view_paipai_gifting_state, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; when it is false, a null parent is fine.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws only after the root is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static ViewPaipaiGiftingStateBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // not found, and the error below reports that id.
        int id;
        // Labeled block: any failed lookup breaks out to the error path and skips the return.
        // Reaching the return means all sixteen views were found.
        missingId : {
            id = R.id.btnGiftingQuickReach;
            // findChildViewById searches beneath rootView and returns null when no view carries
            // the id; the same pattern repeats for every field.
            TextView btnGiftingQuickReach = ViewBindings.findChildViewById(rootView, id);
            if (btnGiftingQuickReach == null) {
                break missingId;
            }

            id = R.id.btnGiftingSendGift;
            TextView btnGiftingSendGift = ViewBindings.findChildViewById(rootView, id);
            if (btnGiftingSendGift == null) {
                break missingId;
            }

            id = R.id.giftingActions;
            LinearLayout giftingActions = ViewBindings.findChildViewById(rootView, id);
            if (giftingActions == null) {
                break missingId;
            }

            id = R.id.giftingCard;
            LinearLayout giftingCard = ViewBindings.findChildViewById(rootView, id);
            if (giftingCard == null) {
                break missingId;
            }

            id = R.id.giftingProgressBar;
            ProgressBar giftingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (giftingProgressBar == null) {
                break missingId;
            }

            id = R.id.ivGiftingGuestAvatar;
            ShapeableImageView ivGiftingGuestAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftingGuestAvatar == null) {
                break missingId;
            }

            id = R.id.ivGiftingWinnerAvatar;
            ShapeableImageView ivGiftingWinnerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftingWinnerAvatar == null) {
                break missingId;
            }

            id = R.id.tvGiftingCountdown;
            TextView tvGiftingCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftingCountdown == null) {
                break missingId;
            }

            id = R.id.tvGiftingCurrentProgress;
            TextView tvGiftingCurrentProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftingCurrentProgress == null) {
                break missingId;
            }

            id = R.id.tvGiftingDays;
            TextView tvGiftingDays = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftingDays == null) {
                break missingId;
            }

            id = R.id.tvGiftingGuestName;
            TextView tvGiftingGuestName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftingGuestName == null) {
                break missingId;
            }

            id = R.id.tvGiftingHint;
            TextView tvGiftingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftingHint == null) {
                break missingId;
            }

            id = R.id.tvGiftingLevel;
            TextView tvGiftingLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftingLevel == null) {
                break missingId;
            }

            id = R.id.tvGiftingRelation;
            TextView tvGiftingRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftingRelation == null) {
                break missingId;
            }

            id = R.id.tvGiftingTargetPrice;
            TextView tvGiftingTargetPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftingTargetPrice == null) {
                break missingId;
            }

            id = R.id.tvGiftingWinnerName;
            TextView tvGiftingWinnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftingWinnerName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, not the missing-view error.
            return new ViewPaipaiGiftingStateBinding((ConstraintLayout) rootView, btnGiftingQuickReach, btnGiftingSendGift,
                    giftingActions, giftingCard, giftingProgressBar, ivGiftingGuestAvatar, ivGiftingWinnerAvatar,
                    tvGiftingCountdown, tvGiftingCurrentProgress, tvGiftingDays, tvGiftingGuestName, tvGiftingHint,
                    tvGiftingLevel, tvGiftingRelation, tvGiftingTargetPrice, tvGiftingWinnerName);
        }
        // Example: if only tvGiftingHint is absent, the eleven lookups before it succeed and id is
        // left at R.id.tvGiftingHint. The message then ends with a resource name of the form
        // package:id/tvGiftingHint. Only the first missing view is reported, even when several are
        // absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
