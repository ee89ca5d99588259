/*
 * Wraps layout_gift_grid, a layout that is a single RecyclerView. bind casts the root itself and
 * does no child lookup, so the root and the one public field are the same object.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutGiftGridBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The same instance as the root; this field and getRoot are interchangeable.
     */
    @NonNull
    public final RecyclerView giftRecyclerView;

    private LayoutGiftGridBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView giftRecyclerView) {
        this.rootView = rootView;
        this.giftRecyclerView = giftRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGiftGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGiftGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the RecyclerView itself, which bind needs for its cast.
        View root = inflater.inflate(R.layout.layout_gift_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGiftGridBinding bind(@NonNull View rootView) {
        // bind checks for null explicitly, since there is no lookup to catch a null root before
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RecyclerView.
        RecyclerView giftRecyclerView = (RecyclerView) rootView;

        return new LayoutGiftGridBinding((RecyclerView) rootView, giftRecyclerView);
    }
}
