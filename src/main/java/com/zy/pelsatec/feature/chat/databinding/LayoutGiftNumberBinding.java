/*
 * Wraps the view tree of layout_gift_number, whose root is a ConstraintLayout, and exposes eight
 * descendant views (five images and three texts, plus a LinearLayout) as final fields. inflate
 * inflates the layout, optionally adds it to a parent, and hands the tree to bind. bind fetches
 * each view by id in declaration order and constructs the binding only if all eight exist. If any
 * is missing, it throws a NullPointerException carrying the resource name of the first one not
 * found.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class LayoutGiftNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivNumber;

    /**
     * Typed ImageView, so the view carrying id tvGift must be an ImageView or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView tvGift;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWho;

    @NonNull
    public final LinearLayout view5;

    /**
     * Reached only from bind once all eight lookups succeed, so every public field is non-null.
     */
    private LayoutGiftNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView8, @NonNull ImageView ivHead, @NonNull ImageView ivNumber,
            @NonNull ImageView tvGift, @NonNull TextView tvGiftName, @NonNull TextView tvUserName,
            @NonNull TextView tvWho, @NonNull LinearLayout view5) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.ivHead = ivHead;
        this.ivNumber = ivNumber;
        this.tvGift = tvGift;
        this.tvGiftName = tvGiftName;
        this.tvUserName = tvUserName;
        this.tvWho = tvWho;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the new root. The optional addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_gift_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks run in this fixed order, and the first failure decides which id is reported.
            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivNumber;
            ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivNumber == null) {
                break missingId;
            }

            id = R.id.tvGift;
            ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvWho;
            TextView tvWho = ViewBindings.findChildViewById(rootView, id);
            if (tvWho == null) {
                break missingId;
            }

            id = R.id.view5;
            LinearLayout view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            return new LayoutGiftNumberBinding((ConstraintLayout) rootView, imageView8, ivHead,
                    ivNumber, tvGift, tvGiftName, tvUserName, tvWho, view5);
        }
        // Example: if imageView8 and ivHead are found but ivNumber is not, the break leaves id
        // equal to R.id.ivNumber, and the message ends with a name of the form
        // package:id/ivNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
