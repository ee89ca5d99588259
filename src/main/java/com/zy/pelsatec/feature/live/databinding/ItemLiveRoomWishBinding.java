/*
 * Binds the item_live_room_wish layout, whose root is a FrameLayout, to four typed child fields.
 * inflate creates the views and forwards the root to bind. bind requires ivIcon, ivTitle,
 * progressbar and tvNumber, in that order, and throws on the first that is missing. The structure
 * matches ItemLiveRoomGiftPavilionBinding, but each class uses its own layout.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

public final class ItemLiveRoomWishBinding implements ViewBinding {
    public final ImageView ivIcon;
    /**
     * Declared TextView and cast to TextView in bind, so the layout must put a text view under the
     * id ivTitle.
     */
    public final TextView ivTitle;
    public final ProgressBar progressbar;
    private final FrameLayout rootView;
    public final TextView tvNumber;

    /**
     * ivTitle and tvNumber share the type TextView, so only their position in bind's call keeps
     * them apart.
     */
    private ItemLiveRoomWishBinding(FrameLayout frameLayout, ImageView imageView, TextView textView, ProgressBar progressBar, TextView textView2) {
        this.rootView = frameLayout;
        this.ivIcon = imageView;
        this.ivTitle = textView;
        this.progressbar = progressBar;
        this.tvNumber = textView2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent leaves the root detached and without LayoutParams from any parent.
     */
    public static ItemLiveRoomWishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLiveRoomWishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. When attachToParent is true, parent must be
        // non-null, because it then gets addView.
        View root = inflater.inflate(R.layout.item_live_room_wish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveRoomWishBinding bind(View rootView) {
        // Setting id before each lookup lets the final throw name whichever view was missing
        // first.
        int id = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.ivTitle;
            TextView ivTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle != null) {
                id = R.id.progressbar;
                ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressbar != null) {
                    id = R.id.tvNumber;
                    TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvNumber != null) {
                        // The root must be a FrameLayout; any other root type fails with a
                        // ClassCastException here.
                        return new ItemLiveRoomWishBinding((FrameLayout) rootView, ivIcon, ivTitle, progressbar, tvNumber);
                    }
                }
            }
        }
        // For example, if ivIcon is absent, no other id is checked and the message ends in
        // ivIcon's resource name in package:id/ivIcon form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
