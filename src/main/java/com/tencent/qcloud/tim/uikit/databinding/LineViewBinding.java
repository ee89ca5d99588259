/*
 * Wraps line_view, which has no named children: the binding holds only its root, of any View type,
 * and bind does no lookups or casts.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class LineViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The only field; nothing else is bound.
     */
    private LineViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false means inflate returns the layout's root, not the parent.
        View root = inflater.inflate(R.layout.line_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineViewBinding bind(@NonNull View rootView) {
        // The only check bind makes, since no cast or lookup would otherwise touch the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LineViewBinding(rootView);
    }
}
