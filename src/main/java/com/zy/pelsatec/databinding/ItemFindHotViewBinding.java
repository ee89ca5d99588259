/*
 * Binds item_find_hot_view, a FrameLayout root with one ImageView found by R.id.image. inflate
 * creates the tree and passes it to bind. bind returns the binding when the image is found;
 * otherwise it throws a NullPointerException naming the missing resource.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ItemFindHotViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView image;

    private ItemFindHotViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindHotViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is left unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindHotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_find_hot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindHotViewBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // A single lookup, so the error path below means the image view was not found under the
        // root.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ItemFindHotViewBinding((FrameLayout) rootView, image);
        }
        // id still holds R.id.image, the only ID looked up, so the message always names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
