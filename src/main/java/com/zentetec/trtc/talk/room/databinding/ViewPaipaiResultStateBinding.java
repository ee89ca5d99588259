/*
 * Binds the view_paipai_result_state layout to typed fields for its twenty required children. Both
 * resultSuccessLayout and resultFailedLayout, and the views under them, are required together, so
 * removing any of them from the layout makes bind fail. Both inflate overloads go through bind,
 * which looks up every child by id in declaration order and builds the binding only if all are
 * present; otherwise it throws, naming the first id not found. The overlay binding also calls this
 * bind on its included view with id resultState, so the same check runs whenever the overlay is
 * bound.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPaipaiResultStateBinding implements ViewBinding {
    /**
     * Root passed to bind; bind casts it to ConstraintLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First id checked in bind, so a layout missing it reports this id ahead of any others.
     */
    @NonNull
    public final ShapeableImageView ivBidderAvatar;

    @NonNull
    public final ShapeableImageView ivFailGuestAvatar;

    @NonNull
    public final ShapeableImageView ivResultGuestAvatar;

    @NonNull
    public final LinearLayout resultCard;

    @NonNull
    public final LinearLayout resultFailedLayout;

    @NonNull
    public final LinearLayout resultSuccessLayout;

    @NonNull
    public final TextView tvBidderName;

    @NonNull
    public final TextView tvEffectTips;

    @NonNull
    public final TextView tvFailBasePrice;

    @NonNull
    public final TextView tvFailDuration;

    @NonNull
    public final TextView tvFailGuestName;

    @NonNull
    public final TextView tvFailRelation;

    @NonNull
    public final TextView tvFailSubtitle;

    @NonNull
    public final TextView tvFinalPrice;

    @NonNull
    public final TextView tvRelationDuration;

    @NonNull
    public final TextView tvRelationName;

    @NonNull
    public final TextView tvResultCongrats;

    @NonNull
    public final TextView tvResultGuestName; // 嘉宾昵称

    @NonNull
    public final TextView tvResultTitle;

    @NonNull
    public final TextView tvThresholdMsg;

    /**
     * Only stores the twenty views that bind has already checked for null. Eighteen parameters are
     * TextView or ShapeableImageView in long runs, so the argument order in bind's return must
     * match this order exactly; a swap compiles but binds the wrong view to a field.
     */
    private ViewPaipaiResultStateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivBidderAvatar,
            @NonNull ShapeableImageView ivFailGuestAvatar,
            @NonNull ShapeableImageView ivResultGuestAvatar,
            @NonNull LinearLayout resultCard,
            @NonNull LinearLayout resultFailedLayout,
            @NonNull LinearLayout resultSuccessLayout,
            @NonNull TextView tvBidderName,
            @NonNull TextView tvEffectTips,
            @NonNull TextView tvFailBasePrice,
            @NonNull TextView tvFailDuration,
            @NonNull TextView tvFailGuestName,
            @NonNull TextView tvFailRelation,
            @NonNull TextView tvFailSubtitle,
            @NonNull TextView tvFinalPrice,
            @NonNull TextView tvRelationDuration,
            @NonNull TextView tvRelationName,
            @NonNull TextView tvResultCongrats,
            @NonNull TextView tvResultGuestName,
            @NonNull TextView tvResultTitle,
            @NonNull TextView tvThresholdMsg) {
        this.rootView = rootView;
        this.ivBidderAvatar = ivBidderAvatar;
        this.ivFailGuestAvatar = ivFailGuestAvatar;
        this.ivResultGuestAvatar = ivResultGuestAvatar;
        this.resultCard = resultCard;
        this.resultFailedLayout = resultFailedLayout;
        this.resultSuccessLayout = resultSuccessLayout;
        this.tvBidderName = tvBidderName;
        this.tvEffectTips = tvEffectTips;
        this.tvFailBasePrice = tvFailBasePrice;
        this.tvFailDuration = tvFailDuration;
        this.tvFailGuestName = tvFailGuestName;
        this.tvFailRelation = tvFailRelation;
        this.tvFailSubtitle = tvFailSubtitle;
        this.tvFinalPrice = tvFinalPrice;
        this.tvRelationDuration = tvRelationDuration;
        this.tvRelationName = tvRelationName;
        this.tvResultCongrats = tvResultCongrats;
        this.tvResultGuestName = tvResultGuestName;
        this.tvResultTitle = tvResultTitle;
        this.tvThresholdMsg = tvThresholdMsg;
    }

    /**
     * Returns the root given to bind, which is the top of this layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and gets no parent-derived layout
     * params.
     */
    @NonNull
    public static ViewPaipaiResultStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPaipaiResultStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater itself. parent is only used for layout params
        // here, and the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.view_paipai_result_state, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root already sits
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ViewPaipaiResultStateBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id that was not
        // found.
        int id;
        // Any null lookup breaks out of this labeled block to the error path. The return at its
        // end is reached only when all twenty views exist.
        missingId : {
            id = R.id.ivBidderAvatar;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id.
            ShapeableImageView ivBidderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivBidderAvatar == null) {
                break missingId;
            }

            id = R.id.ivFailGuestAvatar;
            ShapeableImageView ivFailGuestAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivFailGuestAvatar == null) {
                break missingId;
            }

            id = R.id.ivResultGuestAvatar;
            ShapeableImageView ivResultGuestAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivResultGuestAvatar == null) {
                break missingId;
            }

            id = R.id.resultCard;
            LinearLayout resultCard = ViewBindings.findChildViewById(rootView, id);
            if (resultCard == null) {
                break missingId;
            }

            id = R.id.resultFailedLayout;
            LinearLayout resultFailedLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultFailedLayout == null) {
                break missingId;
            }

            id = R.id.resultSuccessLayout;
            LinearLayout resultSuccessLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultSuccessLayout == null) {
                break missingId;
            }

            id = R.id.tvBidderName;
            TextView tvBidderName = ViewBindings.findChildViewById(rootView, id);
            if (tvBidderName == null) {
                break missingId;
            }

            id = R.id.tvEffectTips;
            TextView tvEffectTips = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectTips == null) {
                break missingId;
            }

            id = R.id.tvFailBasePrice;
            TextView tvFailBasePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFailBasePrice == null) {
                break missingId;
            }

            id = R.id.tvFailDuration;
            TextView tvFailDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvFailDuration == null) {
                break missingId;
            }

            id = R.id.tvFailGuestName;
            TextView tvFailGuestName = ViewBindings.findChildViewById(rootView, id);
            if (tvFailGuestName == null) {
                break missingId;
            }

            id = R.id.tvFailRelation;
            TextView tvFailRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvFailRelation == null) {
                break missingId;
            }

            id = R.id.tvFailSubtitle;
            TextView tvFailSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFailSubtitle == null) {
                break missingId;
            }

            id = R.id.tvFinalPrice;
            TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalPrice == null) {
                break missingId;
            }

            id = R.id.tvRelationDuration;
            TextView tvRelationDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationDuration == null) {
                break missingId;
            }

            id = R.id.tvRelationName;
            TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationName == null) {
                break missingId;
            }

            id = R.id.tvResultCongrats;
            TextView tvResultCongrats = ViewBindings.findChildViewById(rootView, id);
            if (tvResultCongrats == null) {
                break missingId;
            }

            id = R.id.tvResultGuestName;
            TextView tvResultGuestName = ViewBindings.findChildViewById(rootView, id);
            if (tvResultGuestName == null) {
                break missingId;
            }

            id = R.id.tvResultTitle;
            TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvResultTitle == null) {
                break missingId;
            }

            id = R.id.tvThresholdMsg;
            TextView tvThresholdMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvThresholdMsg == null) {
                break missingId;
            }

            // The cast fails with ClassCastException, not the missing-view error, if the root is
            // not a ConstraintLayout.
            return new ViewPaipaiResultStateBinding((ConstraintLayout) rootView, ivBidderAvatar, ivFailGuestAvatar,
                    ivResultGuestAvatar, resultCard, resultFailedLayout, resultSuccessLayout, tvBidderName, tvEffectTips,
                    tvFailBasePrice, tvFailDuration, tvFailGuestName, tvFailRelation, tvFailSubtitle, tvFinalPrice,
                    tvRelationDuration, tvRelationName, tvResultCongrats, tvResultGuestName, tvResultTitle, tvThresholdMsg);
        }
        // Example: if tvFinalPrice, the fourteenth lookup, is missing, the thirteen before it pass
        // and id stays at R.id.tvFinalPrice. The message names that id, and later views such as
        // tvThresholdMsg are never checked.
        String resourceName = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
