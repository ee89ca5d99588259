/*
 * Wraps the item_banner_share layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child by ID and calls the private constructor only after all of them are
 * found; a missing child ends in a NullPointerException naming its resource. The root is a
 * ShadowLayout and is exposed twice, through getRoot and through mShadowLayout, which point at the
 * same object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ItemBannerShareBinding implements ViewBinding {
    @NonNull
    private final com.zy.gamlib.widgets.ShadowLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivCode;

    /**
     * Same object as rootView, because bind casts the root itself rather than looking up a child,
     * so the layout's root must be this ShadowLayout.
     */
    @NonNull
    public final com.zy.gamlib.widgets.ShadowLayout mShadowLayout;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvView;

    private ItemBannerShareBinding(@NonNull com.zy.gamlib.widgets.ShadowLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull ImageView image, @NonNull ImageView ivCode, @NonNull com.zy.gamlib.widgets.ShadowLayout mShadowLayout, @NonNull TextView tvCode, @NonNull TextView tvView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.image = image;
        this.ivCode = ivCode;
        this.mShadowLayout = mShadowLayout;
        this.tvCode = tvCode;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public com.zy.gamlib.widgets.ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no parent-derived layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout params, then
        // attaches by hand below; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.item_banner_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerShareBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // id is set before every lookup so that, when one fails, the code after the block can
        // report exactly which resource was missing; the lookups run in this fixed order and the
        // first null one wins.
        missingId: {
            id = R.id.constraintLayout;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            // A cast, not a lookup: if the inflated root is any other view type this throws
            // ClassCastException rather than the missing-view error.
            com.zy.gamlib.widgets.ShadowLayout mShadowLayout = (com.zy.gamlib.widgets.ShadowLayout) rootView;

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_view;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            return new ItemBannerShareBinding((com.zy.gamlib.widgets.ShadowLayout) rootView, constraintLayout, image,
                    ivCode, mShadowLayout, tvCode, tvView);
        }
        // Reached only by a break, so id holds the first child that was not found; for example, if
        // image is absent, the message names the resource behind R.id.image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
