/*
 * Binds item_task_guide, a ConstraintLayout root with one ImageView and four TextViews found by
 * go_btn, icon_iv, task_des_tv, task_name_tv and task_reward_tv. inflate creates the tree and
 * calls bind, which resolves the five views in that order. It builds the binding only once all of
 * them are found; the first missing one ends bind with a NullPointerException naming its resource.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ItemTaskGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a TextView, so the layout's go_btn must be a TextView or a subclass of it for
     * callers to use this field safely.
     */
    @NonNull
    public final TextView goBtn;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView taskDesTv;

    @NonNull
    public final TextView taskNameTv;

    @NonNull
    public final TextView taskRewardTv;

    private ItemTaskGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goBtn,
            @NonNull ImageView iconIv, @NonNull TextView taskDesTv, @NonNull TextView taskNameTv,
            @NonNull TextView taskRewardTv) {
        this.rootView = rootView;
        this.goBtn = goBtn;
        this.iconIv = iconIv;
        this.taskDesTv = taskDesTv;
        this.taskNameTv = taskNameTv;
        this.taskRewardTv = taskRewardTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching by hand below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_task_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskGuideBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Each step sets id before its lookup so the failure path can report which of the five
        // views was missing; the checks stop at the first null.
        missingId: {
            id = R.id.go_btn;
            TextView goBtn = ViewBindings.findChildViewById(rootView, id);
            if (goBtn == null) {
                break missingId;
            }

            id = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.task_des_tv;
            TextView taskDesTv = ViewBindings.findChildViewById(rootView, id);
            if (taskDesTv == null) {
                break missingId;
            }

            id = R.id.task_name_tv;
            TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
            if (taskNameTv == null) {
                break missingId;
            }

            id = R.id.task_reward_tv;
            TextView taskRewardTv = ViewBindings.findChildViewById(rootView, id);
            if (taskRewardTv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ItemTaskGuideBinding((ConstraintLayout) rootView, goBtn, iconIv, taskDesTv, taskNameTv,
                    taskRewardTv);
        }
        // For example, if go_btn and icon_iv are found but task_des_tv is not, id holds
        // R.id.task_des_tv, the last two lookups never run, and the message names task_des_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
