/*
 * Wraps the item_fast_text layout, whose root TextView doubles as the message view. inflate
 * creates it and passes it to bind, which checks it for null and casts it.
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

public final class ItemFastTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFastMessage;

    private ItemFastTextBinding(@NonNull TextView rootView, @NonNull TextView tvFastMessage) {
        this.rootView = rootView;
        this.tvFastMessage = tvFastMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fast_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastTextBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the cast and be stored in both fields. This check
        // throws a NullPointerException naming rootView instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView tvFastMessage = (TextView) rootView;

        return new ItemFastTextBinding((TextView) rootView, tvFastMessage);
    }
}
