/*
 * Binds the item_gif_emoji layout, a FrameLayout root with one image child. inflate creates the
 * root and passes it to bind, which finds face_image by id and throws, naming that id, if it is
 * missing.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class ItemGifEmojiBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView faceImage;

    private ItemGifEmojiBinding(@NonNull FrameLayout rootView, @NonNull ImageView faceImage) {
        this.rootView = rootView;
        this.faceImage = faceImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGifEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGifEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from returning parent, so bind always receives the
        // layout root. Attaching afterwards needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_gif_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGifEmojiBinding bind(@NonNull View rootView) {
        // There is only a single lookup, so the failure is thrown inline without the labeled block
        // used for several children.
        int id = R.id.face_image;
        ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
        if (faceImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout; any other root type throws ClassCastException here,
        // after the image lookup has succeeded.
        return new ItemGifEmojiBinding((FrameLayout) rootView, faceImage);
    }
}
