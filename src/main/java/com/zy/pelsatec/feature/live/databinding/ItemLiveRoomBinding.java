/*
 * Exposes typed references to the nine required children of the item_live_room layout, including
 * an AnchorLiveMsgView and a RadiusTextView from other packages. inflate builds the view tree from
 * that layout and passes the root to bind. bind checks each id in a fixed order and constructs the
 * binding only when all nine are found; otherwise it throws, naming the first missing id. The
 * class matches ItemLiveRoomTlBinding field for field, except for levelTv, which only this one
 * requires.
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

import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ItemLiveRoomBinding implements ViewBinding {
    public final ImageView bgIv;
    public final TextView cityTv;
    public final ImageView coverIv;
    public final ImageView ivLabel;
    public final ImageView ivPk;
    /**
     * Typed AnchorLiveMsgView, and bind casts to that type, so the view with id levelTv in the
     * layout must be that class or a subclass.
     */
    public final AnchorLiveMsgView levelTv;
    public final TextView nameTv;
    public final TextView numberTv;
    private final ConstraintLayout rootView;
    public final RadiusTextView tvFollow;

    /**
     * Four ImageView parameters (bgIv, coverIv, ivLabel, ivPk) and three TextView ones sit side by
     * side. Only the argument order in bind's call ties each view to its field, and a swap among
     * them would compile unnoticed.
     */
    private ItemLiveRoomBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3, ImageView imageView4, AnchorLiveMsgView anchorLiveMsgView, TextView textView2, TextView textView3, RadiusTextView radiusTextView) {
        this.rootView = constraintLayout;
        this.bgIv = imageView;
        this.cityTv = textView;
        this.coverIv = imageView2;
        this.ivLabel = imageView3;
        this.ivPk = imageView4;
        this.levelTv = anchorLiveMsgView;
        this.nameTv = textView2;
        this.numberTv = textView3;
        this.tvFollow = radiusTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLiveRoomBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent leaves the root detached and without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ItemLiveRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent serves only as the LayoutParams source here. If attachToParent is true, parent
        // must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_live_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveRoomBinding bind(View rootView) {
        // Lookups run bgIv, cityTv, coverIv, ivLabel, ivPk, levelTv, nameTv, numberTv, tvFollow.
        // If both ivPk and nameTv were absent, only ivPk would be reported, because the chain
        // stops at the first null.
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
                            id = R.id.levelTv;
                            // Besides being found, this view must be castable to
                            // AnchorLiveMsgView; any other type fails with ClassCastException
                            // rather than the missing-view message.
                            AnchorLiveMsgView levelTv = (AnchorLiveMsgView) ViewBindings.findChildViewById(rootView, id);
                            if (levelTv != null) {
                                id = R.id.nameTv;
                                TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (nameTv != null) {
                                    id = R.id.numberTv;
                                    TextView numberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (numberTv != null) {
                                        id = R.id.tvFollow;
                                        RadiusTextView tvFollow = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvFollow != null) {
                                            // The root cast requires a ConstraintLayout root, even
                                            // after all nine children are found.
                                            return new ItemLiveRoomBinding((ConstraintLayout) rootView, bgIv, cityTv, coverIv, ivLabel, ivPk, levelTv, nameTv, numberTv, tvFollow);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id that failed, and getResourceName expands it to a name such as the
        // package name followed by :id/levelTv for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
