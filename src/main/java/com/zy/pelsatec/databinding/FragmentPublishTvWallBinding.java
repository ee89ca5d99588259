/*
 * Wraps the fragment_publish_tv_wall layout in typed references so callers reach its 20 child
 * views through final fields instead of repeated lookups. Either inflate overload creates the
 * layout and passes its root to bind. bind looks up every required id in a fixed order and then
 * either builds the binding or throws, naming the first id it could not find. Fields are set once
 * in the private constructor, so a binding always refers to the views of a single inflated tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class FragmentPublishTvWallBinding implements ViewBinding {
    /**
     * Root of the inflated tree; kept private and reached through getRoot, which returns it typed
     * as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAllBg;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivChoiceHead;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivPublishButton;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final ImageView ivTvBgShow;

    @NonNull
    public final TextView tvAnonymity;

    @NonNull
    public final TextView tvAt;

    @NonNull
    public final TextView tvChoiceName;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvDiamondNum;

    @NonNull
    public final TextView tvEditNum;

    @NonNull
    public final TextView tvPublishTvWallTip;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime10;

    @NonNull
    public final TextView tvTime5;

    /**
     * Typed only as a plain View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View viewAnonymity;

    /**
     * Private: instances come only from bind, which has already checked every argument for null,
     * so each field holds a real view.
     */
    private FragmentPublishTvWallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAllBg, @NonNull EditText etContent,
            @NonNull ImageView ivChoiceHead, @NonNull ImageView ivClose,
            @NonNull ImageView ivDiamond, @NonNull ImageView ivPublishButton,
            @NonNull ImageView ivSearchIcon, @NonNull ImageView ivTvBgShow,
            @NonNull TextView tvAnonymity, @NonNull TextView tvAt, @NonNull TextView tvChoiceName,
            @NonNull TextView tvDiamond, @NonNull TextView tvDiamondNum,
            @NonNull TextView tvEditNum, @NonNull TextView tvPublishTvWallTip,
            @NonNull TextView tvSearch, @NonNull TextView tvTime, @NonNull TextView tvTime10,
            @NonNull TextView tvTime5, @NonNull View viewAnonymity) {
        this.rootView = rootView;
        this.clAllBg = clAllBg;
        this.etContent = etContent;
        this.ivChoiceHead = ivChoiceHead;
        this.ivClose = ivClose;
        this.ivDiamond = ivDiamond;
        this.ivPublishButton = ivPublishButton;
        this.ivSearchIcon = ivSearchIcon;
        this.ivTvBgShow = ivTvBgShow;
        this.tvAnonymity = tvAnonymity;
        this.tvAt = tvAt;
        this.tvChoiceName = tvChoiceName;
        this.tvDiamond = tvDiamond;
        this.tvDiamondNum = tvDiamondNum;
        this.tvEditNum = tvEditNum;
        this.tvPublishTvWallTip = tvPublishTvWallTip;
        this.tvSearch = tvSearch;
        this.tvTime = tvTime;
        this.tvTime10 = tvTime10;
        this.tvTime5 = tvTime5;
        this.viewAnonymity = viewAnonymity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentPublishTvWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishTvWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the parent only supplies layout params
        // for the root. With attach set to true, LayoutInflater would return the parent instead of
        // the layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_publish_tv_wall, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishTvWallBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to
        // that id, and the error path after the block turns it into a resource name.
        int id;
        // Labeled block: any missing view jumps out with break and skips the constructor call.
        // Only a run where all 20 lookups succeed reaches the return.
        missingId: {
            id = R.id.clAllBg;
            // findChildViewById yields null when no view with this id exists under rootView. The
            // result is cast to the declared local type, so a view of a different class under this
            // id fails with ClassCastException here.
            ConstraintLayout clAllBg = ViewBindings.findChildViewById(rootView, id);
            if (clAllBg == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ivChoiceHead;
            ImageView ivChoiceHead = ViewBindings.findChildViewById(rootView, id);
            if (ivChoiceHead == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The resource id is iv_diamond while the field is ivDiamond; renaming the id in the
            // layout XML means changing this lookup to match.
            id = R.id.iv_diamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.ivPublishButton;
            ImageView ivPublishButton = ViewBindings.findChildViewById(rootView, id);
            if (ivPublishButton == null) {
                break missingId;
            }

            id = R.id.ivSearchIcon;
            ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.iv_tv_bg_show;
            ImageView ivTvBgShow = ViewBindings.findChildViewById(rootView, id);
            if (ivTvBgShow == null) {
                break missingId;
            }

            id = R.id.tvAnonymity;
            TextView tvAnonymity = ViewBindings.findChildViewById(rootView, id);
            if (tvAnonymity == null) {
                break missingId;
            }

            id = R.id.tvAt;
            TextView tvAt = ViewBindings.findChildViewById(rootView, id);
            if (tvAt == null) {
                break missingId;
            }

            id = R.id.tvChoiceName;
            TextView tvChoiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvChoiceName == null) {
                break missingId;
            }

            id = R.id.tvDiamond;
            TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = R.id.tvDiamondNum;
            TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondNum == null) {
                break missingId;
            }

            id = R.id.tvEditNum;
            TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEditNum == null) {
                break missingId;
            }

            id = R.id.tv_publish_tv_wall_tip;
            TextView tvPublishTvWallTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTvWallTip == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTime10;
            TextView tvTime10 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime10 == null) {
                break missingId;
            }

            id = R.id.tvTime5;
            TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime5 == null) {
                break missingId;
            }

            id = R.id.viewAnonymity;
            View viewAnonymity = ViewBindings.findChildViewById(rootView, id);
            if (viewAnonymity == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentPublishTvWallBinding((ConstraintLayout) rootView, clAllBg, etContent,
                    ivChoiceHead, ivClose, ivDiamond, ivPublishButton, ivSearchIcon, ivTvBgShow,
                    tvAnonymity, tvAt, tvChoiceName, tvDiamond, tvDiamondNum, tvEditNum,
                    tvPublishTvWallTip, tvSearch, tvTime, tvTime10, tvTime5, viewAnonymity);
        }
        // Reached only through a break. Example: if clAllBg through tvAt are found but
        // tvChoiceName is not, id still holds R.id.tvChoiceName, and the message ends with its
        // full name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException, so a handler for other exception types will not catch a
        // layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
