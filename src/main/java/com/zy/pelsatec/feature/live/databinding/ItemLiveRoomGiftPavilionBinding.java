/*
 * Binds the item_live_room_gift_pavilion layout, whose root is a FrameLayout, to four typed child
 * fields. inflate turns the layout into views and forwards the root to bind. bind requires ivIcon,
 * ivTitle, progressbar and tvNumber, in that order, and throws on the first one absent. The shape
 * matches ItemLiveRoomWishBinding, but each class inflates its own layout.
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

public final class ItemLiveRoomGiftPavilionBinding implements ViewBinding {
    public final ImageView ivIcon;
    /**
     * bind casts this id to TextView, so if the layout puts a non-text view under ivTitle, bind
     * fails with a ClassCastException.
     */
    public final TextView ivTitle;
    public final ProgressBar progressbar;
    private final FrameLayout rootView;
    public final TextView tvNumber;

    /**
     * ivTitle and tvNumber are both TextView, so the order in bind's call is what keeps them from
     * being swapped.
     */
    private ItemLiveRoomGiftPavilionBinding(FrameLayout frameLayout, ImageView imageView, TextView textView, ProgressBar progressBar, TextView textView2) {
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

    public static ItemLiveRoomGiftPavilionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLiveRoomGiftPavilionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends LayoutParams here. A true attachToParent needs a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_live_room_gift_pavilion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveRoomGiftPavilionBinding bind(View rootView) {
        // id is reassigned before each lookup, so a failure leaves it pointing at the missing
        // view.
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
                        // The cast to FrameLayout means a different root type fails here, even
                        // when all four children exist.
                        return new ItemLiveRoomGiftPavilionBinding((FrameLayout) rootView, ivIcon, ivTitle, progressbar, tvNumber);
                    }
                }
            }
        }
        // For example, if progressbar is absent, tvNumber is never checked and the message ends in
        // progressbar's resource name in package:id/progressbar form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
