/*
 * Binds the message_adapter_content_friends_blind_box layout: a ConstraintLayout with a box image
 * plus message and title text views. bind takes the root itself as clBg, then resolves the three
 * children by ID in order. It builds the holder only when all three are present; the inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

/**
 * MessageAdapterContentFriendsBlindBoxBinding类：
 * 用于绑定MessageAdapterContentFriendsBlindBox的布局文件。
 */
public final class MessageAdapterContentFriendsBlindBoxBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns it from the root rather than by ID
     * lookup.
     */
    public final ConstraintLayout clBg;

    public final ImageView ivBoxPic;

    public final TextView tvMsg;

    public final TextView tvTitle;

    private MessageAdapterContentFriendsBlindBoxBinding(ConstraintLayout rootView,
            ConstraintLayout clBg, ImageView ivBoxPic, TextView tvMsg, TextView tvTitle) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.ivBoxPic = ivBoxPic;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessageAdapterContentFriendsBlindBoxBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageAdapterContentFriendsBlindBoxBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_adapter_content_friends_blind_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageAdapterContentFriendsBlindBoxBinding bind(View rootView) {
        // Taken by cast because findChildViewById searches the root's descendants, not the root
        // itself. A root that is not a ConstraintLayout throws ClassCastException here, before any
        // lookup.
        ConstraintLayout clBg = (ConstraintLayout) rootView;
        int id;
        // A missing view breaks out with id naming it. For example, if tvMsg is absent, the
        // tvTitle lookup is skipped and the message names tvMsg.
        missingId: {
            id = R.id.ivBoxPic;
            ImageView ivBoxPic = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxPic == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MessageAdapterContentFriendsBlindBoxBinding((ConstraintLayout) rootView, clBg,
                    ivBoxPic, tvMsg, tvTitle);
        }
        // Only reached via break, since the block's last statement returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
