/*
 * Binds item_debug_api_request, a layout made of a single TextView. The root and the only bound
 * view are the same object, so bind performs no child lookups, only a null check and a cast.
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

public final class ItemDebugApiRequestBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView debugApiRequestContent;

    private ItemDebugApiRequestBinding(@NonNull TextView rootView,
            @NonNull TextView debugApiRequestContent) {
        this.rootView = rootView;
        this.debugApiRequestContent = debugApiRequestContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDebugApiRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDebugApiRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_debug_api_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDebugApiRequestBinding bind(@NonNull View rootView) {
        // Rejects a null root with a message naming the argument; the cast below would otherwise
        // let null through into the @NonNull fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Alias of the root: the root must itself be a TextView or this cast throws
        // ClassCastException.
        TextView debugApiRequestContent = (TextView) rootView;

        return new ItemDebugApiRequestBinding((TextView) rootView, debugApiRequestContent);
    }
}
