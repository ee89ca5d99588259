/*
 * Binds the item_home_top layout, whose single required child is the RecyclerView mainRcv under a
 * ConstraintLayout root. Both inflate overloads end in bind, which returns the holder or throws
 * naming mainRcv's id.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.home.R;

public final class ItemHomeTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mainRcv;

    private ItemHomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mainRcv) {
        this.rootView = rootView;
        this.mainRcv = mainRcv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_top, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view when it is missing.
        int id;
        missingId: {
            id = R.id.mainRcv;
            // Only descendants of the root are searched. If mainRcv is absent, id still holds
            // R.id.mainRcv, and the exception message names it.
            RecyclerView mainRcv = ViewBindings.findChildViewById(rootView, id);
            if (mainRcv == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            return new ItemHomeTopBinding((ConstraintLayout) rootView, mainRcv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
