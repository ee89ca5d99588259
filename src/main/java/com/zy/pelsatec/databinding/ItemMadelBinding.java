/*
 * Binds item_madel, a FrameLayout root with one ImageView found by medal_iv and exposed as
 * medalIv. inflate creates the tree and hands it to bind. bind returns the binding when medal_iv
 * is present, and otherwise throws a NullPointerException naming that resource.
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

public final class ItemMadelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView medalIv;

    private ItemMadelBinding(@NonNull FrameLayout rootView, @NonNull ImageView medalIv) {
        this.rootView = rootView;
        this.medalIv = medalIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMadelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root stays unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMadelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only shapes layout params; a true flag with a null
        // parent throws in addView.
        View root = inflater.inflate(R.layout.item_madel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMadelBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // Only one lookup runs, so breaking out of this block always means medal_iv was not found
        // under the root.
        missingId: {
            id = R.id.medal_iv;
            ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
            if (medalIv == null) {
                break missingId;
            }

            // Assumes a FrameLayout root; any other type throws ClassCastException.
            return new ItemMadelBinding((FrameLayout) rootView, medalIv);
        }
        // id can only be R.id.medal_iv at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
