/*
 * Binds item_empty_follow_friends, a LinearLayout with no child views exposed, so the binding
 * holds only its root. inflate creates the tree, and bind checks the root for null and casts it.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvadex.tianliao.R;

public final class ItemEmptyFollowFriendsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemEmptyFollowFriendsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyFollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params; attachToParent true with a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.item_empty_follow_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyFollowFriendsBinding bind(@NonNull View rootView) {
        // Checked explicitly because the cast below would let null through into the @NonNull
        // field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout or this throws ClassCastException.
        return new ItemEmptyFollowFriendsBinding((LinearLayout) rootView);
    }
}
