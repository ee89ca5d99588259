/*
 * Holds typed references to the views of the item_follow_friends layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order, then either builds the holder in one constructor call or throws when a
 * view is absent. An instance keeps no state beyond its final view fields, all resolved once at
 * bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.family.R;

public final class ItemFollowFriendsBinding implements ViewBinding {
    @NonNull
    public final TextView btnMessage;

    /**
     * Private root exposed through getRoot; bind passes the same object here and as container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child lookup: bind casts the root itself into this field, so this field and getRoot
     * return one object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivHeadBoard;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final ShapeableImageView maskIv;

    @NonNull
    public final TextView maskTv;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvNickName;

    /**
     * Private, so instances come only from bind, which has already checked every looked-up
     * argument for null.
     */
    private ItemFollowFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMessage,
            @NonNull ConstraintLayout container, @NonNull ShapeableImageView ivHead,
            @NonNull ImageView ivHeadBoard, @NonNull ImageView ivOfficial, @NonNull ImageView ivOnline,
            @NonNull ShapeableImageView maskIv, @NonNull TextView maskTv, @NonNull TextView tvAge,
            @NonNull TextView tvLiving, @NonNull TextView tvNickName) {
        this.rootView = rootView;
        this.btnMessage = btnMessage;
        this.container = container;
        this.ivHead = ivHead;
        this.ivHeadBoard = ivHeadBoard;
        this.ivOfficial = ivOfficial;
        this.ivOnline = ivOnline;
        this.maskIv = maskIv;
        this.maskTv = maskTv;
        this.tvAge = tvAge;
        this.tvLiving = tvLiving;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { // 返回 ViewBinding 根布局。
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
     * and are dropped; the caller sets layout params if it adds the view later.
     */
    @NonNull
    public static ItemFollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the item root rather than the parent,
        // and bind searches the right tree; parent only supplies layout params here. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_follow_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowFriendsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each missing view breaks out with id still holding the id just searched,
        // so the code after the block can name exactly which view was missing; the success path
        // returns from inside and never reaches the throw.
        missingId:
        {
            id = R.id.btn_message;
            // findChildViewById searches the root's descendants, not the root itself, which is why
            // container below is taken from rootView by cast instead of by lookup.
            TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnMessage == null) {
                break missingId;
            }

            // Throws ClassCastException, not the missing-view exception, if the layout root is not
            // a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_head;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivHeadBoard;
            ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBoard == null) {
                break missingId;
            }

            id = R.id.iv_official;
            ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.ivOnline;
            ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.mask_iv;
            ShapeableImageView maskIv = ViewBindings.findChildViewById(rootView, id);
            if (maskIv == null) {
                break missingId;
            }

            id = R.id.mask_tv;
            TextView maskTv = ViewBindings.findChildViewById(rootView, id);
            if (maskTv == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvLiving;
            TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            return new ItemFollowFriendsBinding((ConstraintLayout) rootView, btnMessage, container, ivHead, ivHeadBoard,
                    ivOfficial, ivOnline, maskIv, maskTv, tvAge, tvLiving, tvNickName);
        }
        // Example: if iv_head is absent, btn_message has passed, id is R.id.iv_head here,
        // getResourceName yields a package:id/iv_head style name, and the message ends with it;
        // later checks never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
