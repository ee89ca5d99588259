/*
 * Binds the item_fast_family_task_entry layout, a FrameLayout holding a badge image and a message
 * text. The two inflate overloads produce the root view and pass it to bind. bind resolves
 * badgeImage, then tv_fast_message, and either returns the filled binding or throws, naming the
 * first id it could not find.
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

public final class ItemFastFamilyTaskEntryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final TextView tvFastMessage;

    /**
     * Private, so instances come only from bind, after every child has been checked non-null.
     */
    private ItemFastFamilyTaskEntryBinding(@NonNull FrameLayout rootView,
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
    public static ItemFastFamilyTaskEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastFamilyTaskEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent forced to false here, inflate returns the layout root itself, which
        // bind needs. The manual addView after it requires a non-null parent.
        View root = inflater.inflate(R.layout.item_fast_family_task_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastFamilyTaskEntryBinding bind(@NonNull View rootView) {
        // A failed lookup jumps out with the id of the missing view.
        int id;
        // Order matters only for the error: if both children are absent, badgeImage is checked
        // first and is the one reported.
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

            return new ItemFastFamilyTaskEntryBinding((FrameLayout) rootView, badgeImage,
                    tvFastMessage);
        }
        // Reached only through a break, so id holds exactly the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
