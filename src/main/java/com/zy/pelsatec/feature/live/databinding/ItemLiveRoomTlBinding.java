/*
 * Exposes typed references to the eight required children of the item_live_room_tl layout. inflate
 * builds the tree from that layout and passes the root to bind. bind looks each id up in a fixed
 * order and constructs the binding only when every lookup succeeds; otherwise it throws, naming
 * the first missing id. The fields are the same as in ItemLiveRoomBinding, minus levelTv, so this
 * layout need not contain a view with that id.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ItemLiveRoomTlBinding implements ViewBinding {
    public final ImageView bgIv;
    public final TextView cityTv;
    public final ImageView coverIv;
    public final ImageView ivLabel;
    public final ImageView ivPk;
    public final TextView nameTv;
    public final TextView numberTv;
    private final ConstraintLayout rootView;
    public final RadiusTextView tvFollow;

    /**
     * Four ImageView parameters (bgIv, coverIv, ivLabel, ivPk) and two TextView ones (nameTv,
     * numberTv) line up only by position, so changing the order here or in bind's call would
     * compile but cross-wire fields.
     */
    private ItemLiveRoomTlBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView2, TextView textView3, RadiusTextView radiusTextView) {
        this.rootView = constraintLayout;
        this.bgIv = imageView;
        this.cityTv = textView;
        this.coverIv = imageView2;
        this.ivLabel = imageView3;
        this.ivPk = imageView4;
        this.nameTv = textView2;
        this.numberTv = textView3;
        this.tvFollow = radiusTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLiveRoomTlBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    public static ItemLiveRoomTlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for LayoutParams only; attachToParent true requires it to be
        // non-null, since it then receives addView.
        View root = inflater.inflate(R.layout.item_live_room_tl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveRoomTlBinding bind(View rootView) {
        // Lookups run bgIv, cityTv, coverIv, ivLabel, ivPk, nameTv, numberTv, tvFollow. If coverIv
        // is missing, the five ids after it are never checked and the message names coverIv.
        int id = R.id.bg_iv;
        ImageView bgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bgIv != null) {
            id = R.id.cityTv;
            TextView cityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cityTv != null) {
                id = R.id.coverIv;
                ImageView coverIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (coverIv != null) {
                    id = R.id.ivLabel;
                    ImageView ivLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLabel != null) {
                        id = R.id.ivPk;
                        ImageView ivPk = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivPk != null) {
                            id = R.id.nameTv;
                            TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (nameTv != null) {
                                id = R.id.numberTv;
                                TextView numberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (numberTv != null) {
                                    id = R.id.tvFollow;
                                    // tvFollow must be a RadiusTextView in the layout; a plain
                                    // TextView under that id fails this cast rather than producing
                                    // the missing-view message.
                                    RadiusTextView tvFollow = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvFollow != null) {
                                        // The root cast requires a ConstraintLayout root, even
                                        // after all eight children are found.
                                        return new ItemLiveRoomTlBinding((ConstraintLayout) rootView, bgIv, cityTv, coverIv, ivLabel, ivPk, nameTv, numberTv, tvFollow);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of id gives a message ending
        // in something like :id/tvFollow.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
