/*
 * Wraps a user search result row under a ConstraintLayout root holding two image views and four
 * text views. inflate creates the row, and bind looks up all six children by id in a fixed order.
 * The constructor is reached only if all six are present; otherwise a NullPointerException names
 * the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class ItemSearchUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnMessage;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivHeadBoard;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvNickName;

    /**
     * Private, so every instance comes from bind with all its views checked non-null.
     */
    private ItemSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMessage,
            @NonNull ShapeableImageView ivHead, @NonNull ImageView ivHeadBoard,
            @NonNull TextView tvId, @NonNull TextView tvLiving, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.btnMessage = btnMessage;
        this.ivHead = ivHead;
        this.ivHeadBoard = ivHeadBoard;
        this.tvId = tvId;
        this.tvLiving = tvLiving;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the row root that bind needs. A true
        // attachToParent then adds it to the parent, which must not be null.
        View root = inflater.inflate(R.layout.item_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchUserBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so on a break id names the first absent view and later
        // views are not searched. For instance, a missing tv_id means tvLiving and tv_nick_name
        // are never looked up.
        missingId: {
            id = R.id.btn_message;
            TextView btnMessage = ViewBindings.findChildViewById(rootView, R.id.btn_message);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivHeadBoard;
            ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, R.id.ivHeadBoard);
            if (ivHeadBoard == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvLiving;
            TextView tvLiving = ViewBindings.findChildViewById(rootView, R.id.tvLiving);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
            if (tvNickName == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemSearchUserBinding((ConstraintLayout) rootView, btnMessage, ivHead,
                    ivHeadBoard, tvId, tvLiving, tvNickName);
        }
        // getResourceName gives the id's full resource name, which is appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
