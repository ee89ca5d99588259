/*
 * Binds message_adapter_activity, a layout with a ConstraintLayout root, a ShapeableImageView and
 * two TextViews. Either inflate overload loads the layout and passes the root to bind. bind finds
 * the three children by ID, in order, and throws with the name of the first missing one, so a
 * returned binding never holds a null field.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Material ShapeableImageView; a view of another class under this ID makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final ShapeableImageView ivActivity;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvSecondDescribe;

    private MessageAdapterActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivActivity,
            @NonNull TextView tvDescribe, @NonNull TextView tvSecondDescribe) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
        this.tvDescribe = tvDescribe;
        this.tvSecondDescribe = tvSecondDescribe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageAdapterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller adds getRoot to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageAdapterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the ConstraintLayout root.
        View root = inflater.inflate(R.layout.message_adapter_activity, parent, false);
        // When the flag is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageAdapterActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            // Checked first, so a layout missing both ivActivity and tvSecondDescribe reports
            // ivActivity.
            id = R.id.ivActivity;
            ShapeableImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivActivity == null) {
                break missingId;
            }

            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tvSecondDescribe;
            TextView tvSecondDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondDescribe == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed.
            return new MessageAdapterActivityBinding((ConstraintLayout) rootView, ivActivity, tvDescribe,
                    tvSecondDescribe);
        }
        // After a break, id holds the ID that failed; if that ID is unknown to the resources,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
