/*
 * Wraps the announcement image layout, a FrameLayout root holding one ImageView. inflate creates
 * the tree and hands it to bind, which finds the image view, throws if it is absent and otherwise
 * builds the binding.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;

public final class LayoutAnnouncementImageBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    /**
     * Found under the id imageView below the root; final and non-null after bind.
     */
    @NonNull public final ImageView imageView;

    private LayoutAnnouncementImageBinding(@NonNull FrameLayout rootView,
                                           @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override @NonNull
    public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static LayoutAnnouncementImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnnouncementImageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_announcement_image, parent, false);
        // With attachToParent true, parent must be non-null or addView throws. The inflate call
        // above always passes false, so root is the layout's own root rather than the parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutAnnouncementImageBinding bind(@NonNull View rootView) {
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        // A single lookup needs no labelled block: a missing view throws at once, and
        // getResourceName turns the id into a name ending in id/imageView for the message.
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutAnnouncementImageBinding((FrameLayout) rootView, imageView);
    }
}
