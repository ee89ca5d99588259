/*
 * Inflates the dialog_build_affinity layout and resolves twenty-four of its child views into
 * public final fields, so callers can reach them without repeated lookups. Both inflate overloads
 * hand the new root to bind, and bind can also be called directly on a view already inflated from
 * the same layout. bind looks the children up one at a time in a fixed order and stops at the
 * first one that is absent, throwing an exception that carries that view's resource name. Only
 * when every child is found does it call the private constructor, which just stores them. getRoot
 * returns the root ConstraintLayout itself.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.family.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, which passes non-null views, so every field below is non-null
 * for the object's whole life and never changes after construction.
 */
public final class DialogBuildAffinityBinding implements ViewBinding {
    /**
     * This is the same View object that was passed to bind, cast to ConstraintLayout; it is the
     * root itself, not one of the looked-up children, so it has no id check of its own.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBuildAffinity;

    /**
     * headLeft and headRight are AvatarPanel views from an imported UI kit; they are found and
     * checked exactly like the plain Android widgets.
     */
    @NonNull
    public final AvatarPanel headLeft;

    @NonNull
    public final AvatarPanel headRight;

    @NonNull
    public final ImageView ivBottomBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFourStar;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivPushInvite;

    /**
     * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager
     * on it.
     */
    @NonNull
    public final RecyclerView rvKeepsakeList;

    /**
     * tvAffinity1 through tvAffinity8 map one-to-one to ids tv_affinity_1 through tv_affinity_8,
     * in that same order both here and in bind.
     */
    @NonNull
    public final TextView tvAffinity1;

    @NonNull
    public final TextView tvAffinity2;

    @NonNull
    public final TextView tvAffinity3;

    @NonNull
    public final TextView tvAffinity4;

    @NonNull
    public final TextView tvAffinity5;

    @NonNull
    public final TextView tvAffinity6;

    @NonNull
    public final TextView tvAffinity7;

    @NonNull
    public final TextView tvAffinity8;

    @NonNull
    public final TextView tvBuildAffinity;

    @NonNull
    public final TextView tvLeftNickname;

    @NonNull
    public final TextView tvRelation;

    @NonNull
    public final TextView tvRelationTitle;

    @NonNull
    public final TextView tvRightNickname;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance; it stores each argument as given,
     * with no checks of its own.
     */
    private DialogBuildAffinityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBuildAffinity, @NonNull AvatarPanel headLeft,
            @NonNull AvatarPanel headRight, @NonNull ImageView ivBottomBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivFourStar, @NonNull ImageView ivGift,
            @NonNull ImageView ivPushInvite, @NonNull RecyclerView rvKeepsakeList,
            @NonNull TextView tvAffinity1, @NonNull TextView tvAffinity2,
            @NonNull TextView tvAffinity3, @NonNull TextView tvAffinity4,
            @NonNull TextView tvAffinity5, @NonNull TextView tvAffinity6,
            @NonNull TextView tvAffinity7, @NonNull TextView tvAffinity8,
            @NonNull TextView tvBuildAffinity, @NonNull TextView tvLeftNickname,
            @NonNull TextView tvRelation, @NonNull TextView tvRelationTitle,
            @NonNull TextView tvRightNickname, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clBuildAffinity = clBuildAffinity;
        this.headLeft = headLeft;
        this.headRight = headRight;
        this.ivBottomBg = ivBottomBg;
        this.ivClose = ivClose;
        this.ivFourStar = ivFourStar;
        this.ivGift = ivGift;
        this.ivPushInvite = ivPushInvite;
        this.rvKeepsakeList = rvKeepsakeList;
        this.tvAffinity1 = tvAffinity1;
        this.tvAffinity2 = tvAffinity2;
        this.tvAffinity3 = tvAffinity3;
        this.tvAffinity4 = tvAffinity4;
        this.tvAffinity5 = tvAffinity5;
        this.tvAffinity6 = tvAffinity6;
        this.tvAffinity7 = tvAffinity7;
        this.tvAffinity8 = tvAffinity8;
        this.tvBuildAffinity = tvBuildAffinity;
        this.tvLeftNickname = tvLeftNickname;
        this.tvRelation = tvRelation;
        this.tvRelationTitle = tvRelationTitle;
        this.tvRightNickname = tvRightNickname;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Fulfils ViewBinding by returning the stored root without any lookup, so repeated calls give
     * the same object.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not added
     * to one.
     */
    @NonNull
    public static DialogBuildAffinityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuildAffinityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The parent only
        // supplies matching LayoutParams, and the view is added separately below. Passing true
        // would make inflate return the parent instead, and bind would then run on the wrong view.
        View root = inflater.inflate(R.layout.dialog_build_affinity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing, the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of dialog_build_affinity or of a layout with the same ids. The
     * final cast needs it to be a ConstraintLayout, but that cast is only reached after all
     * twenty-four lookups succeed.
     */
    @NonNull
    public static DialogBuildAffinityBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed.
        int id;
        // Each step sets id first and then searches rootView's descendants for it. The first null
        // breaks out of this block and skips the return below, so the views after it are never
        // searched.
        missingId: {
            id = R.id.cl_build_affinity;
            ConstraintLayout clBuildAffinity = ViewBindings.findChildViewById(rootView, id);
            if (clBuildAffinity == null) {
                break missingId;
            }

            id = R.id.head_left;
            AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, id);
            if (headLeft == null) {
                break missingId;
            }

            id = R.id.head_right;
            AvatarPanel headRight = ViewBindings.findChildViewById(rootView, id);
            if (headRight == null) {
                break missingId;
            }

            id = R.id.iv_bottom_bg;
            ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_four_star;
            ImageView ivFourStar = ViewBindings.findChildViewById(rootView, id);
            if (ivFourStar == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_push_invite;
            ImageView ivPushInvite = ViewBindings.findChildViewById(rootView, id);
            if (ivPushInvite == null) {
                break missingId;
            }

            id = R.id.rv_keepsake_list;
            RecyclerView rvKeepsakeList = ViewBindings.findChildViewById(rootView, id);
            if (rvKeepsakeList == null) {
                break missingId;
            }

            // For example, if tv_affinity_3 is absent, the checks from cl_build_affinity through
            // tv_affinity_2 pass and id is set to R.id.tv_affinity_3. The break then leaves the
            // block, and the message names tv_affinity_3 even if later views are missing too.
            id = R.id.tv_affinity_1;
            TextView tvAffinity1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAffinity1 == null) {
                break missingId;
            }

            id = R.id.tv_affinity_2;
            TextView tvAffinity2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAffinity2 == null) {
                break missingId;
            }

            id = R.id.tv_affinity_3;
            TextView tvAffinity3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAffinity3 == null) {
                break missingId;
            }

            id = R.id.tv_affinity_4;
            TextView tvAffinity4 = ViewBindings.findChildViewById(rootView, id);
            if (tvAffinity4 == null) {
                break missingId;
            }

            id = R.id.tv_affinity_5;
            TextView tvAffinity5 = ViewBindings.findChildViewById(rootView, id);
            if (tvAffinity5 == null) {
                break missingId;
            }

            id = R.id.tv_affinity_6;
            TextView tvAffinity6 = ViewBindings.findChildViewById(rootView, id);
            if (tvAffinity6 == null) {
                break missingId;
            }

            id = R.id.tv_affinity_7;
            TextView tvAffinity7 = ViewBindings.findChildViewById(rootView, id);
            if (tvAffinity7 == null) {
                break missingId;
            }

            id = R.id.tv_affinity_8;
            TextView tvAffinity8 = ViewBindings.findChildViewById(rootView, id);
            if (tvAffinity8 == null) {
                break missingId;
            }

            id = R.id.tv_build_affinity;
            TextView tvBuildAffinity = ViewBindings.findChildViewById(rootView, id);
            if (tvBuildAffinity == null) {
                break missingId;
            }

            id = R.id.tv_left_nickname;
            TextView tvLeftNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftNickname == null) {
                break missingId;
            }

            id = R.id.tv_relation;
            TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) {
                break missingId;
            }

            id = R.id.tv_relation_title;
            TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationTitle == null) {
                break missingId;
            }

            id = R.id.tv_right_nickname;
            TextView tvRightNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvRightNickname == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This return is reached only when every lookup returned non-null. The argument order
            // must match the constructor's parameters, because many of them share a type and a
            // swap would still compile.
            return new DialogBuildAffinityBinding((ConstraintLayout) rootView, clBuildAffinity,
                    headLeft, headRight, ivBottomBg, ivClose, ivFourStar, ivGift, ivPushInvite,
                    rvKeepsakeList, tvAffinity1, tvAffinity2, tvAffinity3, tvAffinity4, tvAffinity5,
                    tvAffinity6, tvAffinity7, tvAffinity8, tvBuildAffinity, tvLeftNickname,
                    tvRelation, tvRelationTitle, tvRightNickname, tvSubtitle, tvTitle);
        }
        // getResourceName turns the failed id into its full package:id/entry name for the message.
        // This String local shares the label's name, but labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
