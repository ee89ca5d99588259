/*
 * Binds item_debug_api_request_compact, whose root is the TextView that shows the content, so
 * getRoot and debugApiRequestCompactContent return one object. Creation runs from inflate into
 * bind, which only checks the root for null and casts it, with no child searched for.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvadex.tianliao.R;

public final class ItemDebugApiRequestCompactBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView debugApiRequestCompactContent;

    private ItemDebugApiRequestCompactBinding(@NonNull TextView rootView,
            @NonNull TextView debugApiRequestCompactContent) {
        this.rootView = rootView;
        this.debugApiRequestCompactContent = debugApiRequestCompactContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDebugApiRequestCompactBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebugApiRequestCompactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the flag below decides
        // attachment and needs a non-null parent when true.
        View root = inflater.inflate(R.layout.item_debug_api_request_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDebugApiRequestCompactBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this explicit check is what stops a null root from
        // reaching the @NonNull fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as rootView; a root of any non-TextView type throws ClassCastException here.
        TextView debugApiRequestCompactContent = (TextView) rootView;

        return new ItemDebugApiRequestCompactBinding((TextView) rootView, debugApiRequestCompactContent);
    }
}
