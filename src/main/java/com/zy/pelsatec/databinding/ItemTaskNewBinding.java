/*
 * Binds item_task_new, a ConstraintLayout root with two ImageViews and four TextViews found by
 * iv_task_icon, next_iv, tv_close, tv_task_des, tv_task_name and tv_task_state. Either inflate
 * overload builds the tree and passes it to bind. bind looks up the six views in that order and
 * calls the private constructor only when every one is present. The first view absent ends bind
 * with a NullPointerException that names its resource.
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

public final class ItemTaskNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTaskIcon;

    @NonNull
    public final ImageView nextIv;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTaskDes;

    @NonNull
    public final TextView tvTaskName;

    @NonNull
    public final TextView tvTaskState;

    private ItemTaskNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTaskIcon,
            @NonNull ImageView nextIv, @NonNull TextView tvClose, @NonNull TextView tvTaskDes,
            @NonNull TextView tvTaskName, @NonNull TextView tvTaskState) {
        this.rootView = rootView;
        this.ivTaskIcon = ivTaskIcon;
        this.nextIv = nextIv;
        this.tvClose = tvClose;
        this.tvTaskDes = tvTaskDes;
        this.tvTaskName = tvTaskName;
        this.tvTaskState = tvTaskState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; the flag below decides
        // attachment and requires a non-null parent when true.
        View root = inflater.inflate(R.layout.item_task_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskNewBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id tracks the lookup in progress so the error after the block names the exact view that
        // was not found; lookups after the first failure are skipped.
        missingId: {
            id = R.id.iv_task_icon;
            ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskIcon == null) {
                break missingId;
            }

            id = R.id.next_iv;
            ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
            if (nextIv == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_task_des;
            TextView tvTaskDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDes == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            id = R.id.tv_task_state;
            TextView tvTaskState = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskState == null) {
                break missingId;
            }

            // Assumes the layout's root is a ConstraintLayout; another type throws
            // ClassCastException instead of the missing-view error.
            return new ItemTaskNewBinding((ConstraintLayout) rootView, ivTaskIcon, nextIv, tvClose, tvTaskDes,
                    tvTaskName, tvTaskState);
        }
        // For example, if the first five views are found and tv_task_state is not, id holds
        // R.id.tv_task_state and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
