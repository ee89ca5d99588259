/*
 * Turns the include_pk_linking_header layout into an object with two image views and a status text
 * view, under a ConstraintLayout root. inflate builds the view tree, adds it to the parent only
 * when asked, and hands the root to bind. bind resolves each child by id in order and constructs
 * the binding only once all three are found. Otherwise it throws with the first missing view's
 * resource name.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so every field is non-null after construction.
 */
public final class IncludePkLinkingHeaderBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final ImageView ivPkSceneSetting;

    /**
     * Declared and cast as ImageView, so the layout must put an ImageView or subclass under this
     * id. Any other class fails at the cast in bind.
     */
    public final ImageView tvEndAnchorLink;

    public final TextView tvLinkingStatus;

    private IncludePkLinkingHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            ImageView ivPkSceneSetting, ImageView tvEndAnchorLink,
            TextView tvLinkingStatus) {
        this.rootView = rootView;
        this.ivPkSceneSetting = ivPkSceneSetting;
        this.tvEndAnchorLink = tvEndAnchorLink;
        this.tvLinkingStatus = tvLinkingStatus;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludePkLinkingHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludePkLinkingHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root, which bind expects.
        View root = inflater.inflate(R.layout.include_pk_linking_header, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in constructor order and stop at the first absent id. The root is cast to
     * ConstraintLayout only after all three children are found.
     */
    public static IncludePkLinkingHeaderBinding bind(View rootView) {
        // After a break, id still holds the id whose lookup returned null.
        int id;
        missingId: {
            id = R.id.ivPkSceneSetting;
            ImageView ivPkSceneSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPkSceneSetting == null) {
                break missingId;
            }
            id = R.id.tvEndAnchorLink;
            ImageView tvEndAnchorLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvEndAnchorLink == null) {
                break missingId;
            }
            id = R.id.tvLinkingStatus;
            TextView tvLinkingStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLinkingStatus == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded.
            return new IncludePkLinkingHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ivPkSceneSetting, tvEndAnchorLink, tvLinkingStatus);
        }
        // getResourceName gives the package:type/entry form of the absent id, making the error
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time so a layout missing this header's views is caught before any field is
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
