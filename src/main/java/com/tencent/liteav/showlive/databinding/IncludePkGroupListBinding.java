/*
 * Turns the include_pk_group_list layout into an object holding a list view and two text views,
 * with a ConstraintLayout root. inflate builds the tree, adds it to the parent only when asked,
 * and then calls bind. bind looks up the three children and throws, naming the first missing id,
 * if any is absent.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Its three public fields are non-null for any instance, because only bind constructs one and only
 * after all lookups succeed.
 */
public final class IncludePkGroupListBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final RecyclerView rcvGroupPkList;

    public final TextView tvGroupPkAction;

    public final TextView tvGroupPkTitle;

    private IncludePkGroupListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            RecyclerView rcvGroupPkList, TextView tvGroupPkAction,
            TextView tvGroupPkTitle) {
        this.rootView = rootView;
        this.rcvGroupPkList = rcvGroupPkList;
        this.tvGroupPkAction = tvGroupPkAction;
        this.tvGroupPkTitle = tvGroupPkTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludePkGroupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludePkGroupListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's own root; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.include_pk_group_list, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No field here aliases the root, so the root is cast only at construction. It must be a
     * ConstraintLayout, or that cast fails after all lookups succeed.
     */
    public static IncludePkGroupListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rcvGroupPkList;
            RecyclerView rcvGroupPkList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvGroupPkList == null) {
                break missingId;
            }
            id = R.id.tvGroupPkAction;
            TextView tvGroupPkAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupPkAction == null) {
                break missingId;
            }
            id = R.id.tvGroupPkTitle;
            TextView tvGroupPkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupPkTitle == null) {
                break missingId;
            }
            // The cast happens only after all three children are found, so a missing child is
            // reported before any root-type error.
            return new IncludePkGroupListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    rcvGroupPkList, tvGroupPkAction, tvGroupPkTitle);
        }
        // Converts the last recorded id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
