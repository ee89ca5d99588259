/*
 * Holds the three required views of banner_image under a ConstraintLayout root. Both inflate
 * overloads funnel into bind. bind looks the views up in a fixed order inside a labeled block and
 * either builds the binding or throws, naming the first view it did not find.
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

import com.zy.pelsatec.R;

public final class BannerImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivStroke;

    @NonNull
    public final TextView tvDot;

    /**
     * Private: only bind creates instances, so every field is non-null once a binding exists.
     */
    private BannerImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull ImageView ivStroke, @NonNull TextView tvDot) {
        this.rootView = rootView;
        this.image = image;
        this.ivStroke = ivStroke;
        this.tvDot = tvDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with attachToParent applied by hand afterwards. parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.banner_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerImageBinding bind(@NonNull View rootView) {

        int id;
        // id always holds the id being searched, so a break leaves it naming the missing view. For
        // example, if image is found but ivStroke is not, id is R.id.ivStroke and tv_dot is never
        // searched.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivStroke;
            ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
            if (ivStroke == null) {
                break missingId;
            }

            // The resource id is tv_dot, while the field is named tvDot.
            id = R.id.tv_dot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new BannerImageBinding((ConstraintLayout) rootView, image, ivStroke, tvDot);
        }
        // Reachable only through a break, that is, after a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
