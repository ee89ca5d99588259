/*
 * Binds the item_live_play_bill layout to typed fields. inflate creates the view tree from that
 * layout and hands its root to bind, and bind fetches six required children by id before building
 * the instance. A missing child stops bind at the first absent id and raises a
 * NullPointerException naming it. The child fields are public and final, while the root is
 * reachable only through getRoot.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

public final class ItemLivePlayBillBinding implements ViewBinding {
    public final ImageView ivGift;
    public final ImageView ivSelect;
    public final LinearLayout layout;
    private final ConstraintLayout rootView;
    public final TextView tvName;
    public final TextView tvSort;
    public final TextView tvValue;

    /**
     * The order of arguments must match bind's call. ivGift and ivSelect share the type ImageView,
     * and tvName, tvSort and tvValue share TextView, so a swap compiles yet points fields at the
     * wrong views.
     */
    private ItemLivePlayBillBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.ivGift = imageView;
        this.ivSelect = imageView2;
        this.layout = linearLayout;
        this.tvName = textView;
        this.tvSort = textView2;
        this.tvValue = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLivePlayBillBinding inflate(LayoutInflater inflater) {
        // A null parent means no LayoutParams are derived for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemLivePlayBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams at this point. When attachToParent is true, parent
        // must be non-null, since the root is then added to it by hand.
        View root = inflater.inflate(R.layout.item_live_play_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLivePlayBillBinding bind(View rootView) {
        // Each step sets id before looking it up and goes deeper only when the view was found. If
        // all six are present, the constructor call returns before the throw.
        int id = R.id.ivGift;
        ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivGift != null) {
            id = R.id.ivSelect;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect != null) {
                id = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layout != null) {
                    id = R.id.tvName;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        id = R.id.tvSort;
                        TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSort != null) {
                            id = R.id.tvValue;
                            TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvValue != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type fails here.
                                return new ItemLivePlayBillBinding((ConstraintLayout) rootView, ivGift, ivSelect, layout, tvName, tvSort, tvValue);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvSort is absent the message ends in tvSort's resource name in
        // package:id/tvSort form, and tvValue is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
