/*
 * Wraps the item_fast_add layout, whose root is itself a TextView, so one view is exposed under
 * two names. Both inflate overloads end in bind, which casts the root instead of searching its
 * children.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class ItemFastAddBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFastMessage;

    /**
     * rootView and tvFastMessage are the same object, so a change made through either one shows in
     * the other.
     */
    private ItemFastAddBinding(@NonNull TextView rootView, @NonNull TextView tvFastMessage) {
        this.rootView = rootView;
        this.tvFastMessage = tvFastMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_fast_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastAddBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No lookup happens here, so a root that is not a TextView fails with ClassCastException.
        TextView tvFastMessage = (TextView) rootView;

        return new ItemFastAddBinding((TextView) rootView, tvFastMessage);
    }
}
