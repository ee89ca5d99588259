/*
 * Binds the item_list_null_match layout, whose FrameLayout root wraps a LinearLayout with an image
 * and a text. Unlike ItemListNullBinding, nullLl here is a real child found by id. bind therefore
 * checks three ids (null_iv, null_ll, null_tv) before building the holder.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.family.R;

public final class ItemListNullMatchBinding implements ViewBinding {
    @NonNull
    public final ImageView nullIv;

    @NonNull
    public final LinearLayout nullLl;

    /**
     * Differs from nullLl: getRoot returns the outer FrameLayout, not the inner LinearLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView nullTv;

    private ItemListNullMatchBinding(@NonNull FrameLayout rootView, @NonNull ImageView nullIv,
            @NonNull LinearLayout nullLl, @NonNull TextView nullTv) {
        this.rootView = rootView;
        this.nullIv = nullIv;
        this.nullLl = nullLl;
        this.nullTv = nullTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() { // 返回 ViewBinding 根布局。
        return rootView;
    }

    @NonNull
    public static ItemListNullMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListNullMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value the inflated item; with true, inflate would
        // return the parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_list_null_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListNullMatchBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in field order and stop at the first null, so only one missing id is reported
        // even if several are absent.
        missingId:
        {
            id = R.id.null_iv;
            ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
            if (nullIv == null) {
                break missingId;
            }

            id = R.id.null_ll;
            LinearLayout nullLl = ViewBindings.findChildViewById(rootView, id);
            if (nullLl == null) {
                break missingId;
            }

            id = R.id.null_tv;
            TextView nullTv = ViewBindings.findChildViewById(rootView, id);
            if (nullTv == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all three lookups succeed; a wrong root type
            // then throws ClassCastException instead of the missing-view error.
            return new ItemListNullMatchBinding((FrameLayout) rootView, nullIv, nullLl, nullTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
