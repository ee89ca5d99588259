/*
 * Binds item_location, a ConstraintLayout root holding two ImageViews, two TextViews and a plain
 * View. These are found by imageView4, iv_select, tv_address, tv_address_detail and view. inflate
 * builds the tree and calls bind, which looks up all five in that order and stops at the first one
 * absent, throwing with its resource name. Only when all five exist does it call the private
 * constructor.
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

public final class ItemLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressDetail;

    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    @NonNull
    public final View view;

    private ItemLocationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
            @NonNull ImageView ivSelect, @NonNull TextView tvAddress, @NonNull TextView tvAddressDetail,
            @NonNull View view) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.ivSelect = ivSelect;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes attachToRoot false so the parent only supplies layout params; the flag below
        // attaches by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id is reassigned before each of the five lookups so the error after the block reports
        // the one that failed.
        missingId: {
            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_detail;
            TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            // Because the target type is plain View, any view under this ID satisfies the lookup.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; another root type throws
            // ClassCastException.
            return new ItemLocationBinding((ConstraintLayout) rootView, imageView4, ivSelect, tvAddress, tvAddressDetail,
                    view);
        }
        // For example, if only tv_address_detail is missing, four lookups have already run and id
        // holds R.id.tv_address_detail, so the message names it and view is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
