/*
 * Gives typed access to the tab_item layout: a FrameLayout root holding one ImageView with id
 * tabIcon. inflate creates the layout, optionally adds it to a parent and passes it to bind. bind
 * finds the icon among the root's descendants and either wraps both views or throws an exception
 * naming the missing id.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class TabItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView tabIcon;

    private TabItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabIcon) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from adding the view itself, while the parent still
        // supplies layout params. The explicit addView below then does the attaching.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.tabIcon;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            // The root is cast without a check, so a tab_item whose top view is not a FrameLayout
            // fails here with ClassCastException rather than with the missing-view error.
            return new TabItemBinding((FrameLayout) rootView, tabIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
