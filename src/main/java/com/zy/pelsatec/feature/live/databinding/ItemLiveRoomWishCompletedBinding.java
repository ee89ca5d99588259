/*
 * Gives typed access to the three required ImageView children of the item_live_room_wish_completed
 * layout, whose root bind casts to ConstraintLayout. inflate creates the tree and passes its root
 * to bind. bind looks up imageView, ivHead and ivIcon in that order, and throws on the first one
 * that is missing.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

public final class ItemLiveRoomWishCompletedBinding implements ViewBinding {
    public final ImageView imageView;
    public final ImageView ivHead;
    public final ImageView ivIcon;
    private final ConstraintLayout rootView;

    /**
     * The parameter named imageView shadows the field of the same name, so the field is reached
     * through this. All three parameters are ImageView, and only their order links each to its
     * field.
     */
    private ItemLiveRoomWishCompletedBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.ivHead = imageView2;
        this.ivIcon = imageView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLiveRoomWishCompletedBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent gives the root no parent-derived LayoutParams and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ItemLiveRoomWishCompletedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides LayoutParams here. attachToParent true needs a non-null parent,
        // since addView is then called on it.
        View root = inflater.inflate(R.layout.item_live_room_wish_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveRoomWishCompletedBinding bind(View rootView) {
        // id is reassigned before each lookup; if ivHead is missing, ivIcon is never looked up and
        // the message names ivHead.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.ivHead;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead != null) {
                id = R.id.ivIcon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    return new ItemLiveRoomWishCompletedBinding((ConstraintLayout) rootView, imageView, ivHead, ivIcon);
                }
            }
        }
        // getResourceName expands the failing id into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
