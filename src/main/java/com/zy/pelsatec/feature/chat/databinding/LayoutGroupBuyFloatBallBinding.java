/*
 * Wraps the view tree of layout_group_buy_float_ball, whose root is a ConstraintLayout, exposing
 * that root again as clGroupBuyFloatBall plus an image and a text view. inflate inflates the
 * layout and passes the tree to bind. bind casts the root and looks up the two children by id,
 * constructing the binding only if both are present; otherwise it throws with the missing id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class LayoutGroupBuyFloatBallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root view returned by getRoot(), not a separate child.
     */
    @NonNull
    public final ConstraintLayout clGroupBuyFloatBall;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView time;

    /**
     * Only bind calls this once ivHead and time are found, so all fields are non-null.
     */
    private LayoutGroupBuyFloatBallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGroupBuyFloatBall, @NonNull ImageView ivHead,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.clGroupBuyFloatBall = clGroupBuyFloatBall;
        this.ivHead = ivHead;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupBuyFloatBallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGroupBuyFloatBallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root is returned. The parent only shapes layout params;
        // a true attachToParent requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.layout_group_buy_float_ball, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGroupBuyFloatBallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Obtained by casting the root instead of a lookup, because the child lookup searches
            // only below rootView and could not find the root.
            ConstraintLayout clGroupBuyFloatBall = (ConstraintLayout) rootView;

            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new LayoutGroupBuyFloatBallBinding((ConstraintLayout) rootView,
                    clGroupBuyFloatBall, ivHead, time);
        }
        // Example: if ivHead exists but time does not, id is R.id.time at the break, so that
        // resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
