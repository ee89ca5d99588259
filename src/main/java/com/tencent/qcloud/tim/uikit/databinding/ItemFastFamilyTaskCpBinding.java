/*
 * Binds the item_fast_family_task_cp layout: a FrameLayout root with a badge image and a message
 * text inside. inflate creates the root and hands it to bind, which looks up both children by id
 * in a fixed order and stops at the first one missing. Callers then reach the children through
 * final fields and the root through getRoot.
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

public final class ItemFastFamilyTaskCpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final TextView tvFastMessage;

    private ItemFastFamilyTaskCpBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView badgeImage,
            @NonNull TextView tvFastMessage) {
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
    public static ItemFastFamilyTaskCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastFamilyTaskCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the next lines so that bind always receives the inflated root, not
        // parent; attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.item_fast_family_task_cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastFamilyTaskCpBinding bind(@NonNull View rootView) {
        // A failed lookup jumps out with the id of the missing view.
        int id;
        // Both lookups must succeed to reach the return. For example, if badgeImage is found but
        // tv_fast_message is absent, id is left at R.id.tv_fast_message, so the thrown message
        // names that id.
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

            return new ItemFastFamilyTaskCpBinding((FrameLayout) rootView, badgeImage,
                    tvFastMessage);
        }
        // getResourceName turns the numeric id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
