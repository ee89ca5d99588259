/*
 * Wraps the banner_dynamic_image layout, a ConstraintLayout root with one required ImageView. Both
 * inflate overloads end in bind, which looks the image up once and keeps it in a final field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class BannerDynamicImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Only bind calls this, after the lookup has succeeded, so image is never null here.
     */
    private BannerDynamicImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand afterwards, so parent only supplies
        // layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.banner_dynamic_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerDynamicImageBinding bind(@NonNull View rootView) {

        // Searches the views below rootView for R.id.image; rootView itself is not matched.
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            // getResourceName gives the full package:type/entry name, so the exception names the
            // missing view.
            String missingId = rootView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new BannerDynamicImageBinding((ConstraintLayout) rootView, image);
    }
}
