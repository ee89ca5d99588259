/*
 * Binds the item_fast_family_task_treasury layout, a FrameLayout root holding a badge image and a
 * message text. inflate builds the view tree and passes its root to bind, which resolves the two
 * children by id and throws, naming the first missing id. A successful bind yields a binding whose
 * fields are all non-null.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class ItemFastFamilyTaskTreasuryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final TextView tvFastMessage;

    private ItemFastFamilyTaskTreasuryBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView badgeImage, @NonNull TextView tvFastMessage) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.tvFastMessage = tvFastMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastFamilyTaskTreasuryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastFamilyTaskTreasuryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToParent is passed as false here, the inflater returns the layout root.
        // The later addView needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fast_family_task_treasury, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastFamilyTaskTreasuryBinding bind(@NonNull View rootView) {
        // A failed lookup jumps out with the id of the missing view.
        int id;
        // For example, a layout with tv_fast_message but no badgeImage breaks on the first check,
        // so id stays R.id.badgeImage and tv_fast_message is never searched.
        missingId: {
            id = R.id.badgeImage;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.tv_fast_message;
            TextView tvFastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFastMessage == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a FrameLayout throws
            // ClassCastException here.
            return new ItemFastFamilyTaskTreasuryBinding((FrameLayout) rootView, badgeImage,
                    tvFastMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
