/*
 * Binds the item_bind_invte_details layout, whose ConstraintLayout root holds three TextViews
 * found by result_tv, time_tv and userid_tv. inflate creates the tree and passes it to bind, which
 * finds each TextView in that order. The binding is built only when all three are present;
 * otherwise bind throws a NullPointerException naming the first one missing.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ItemBindInvteDetailsBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView useridTv;

    private ItemBindInvteDetailsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull TextView resultTv, @NonNull TextView timeTv, @NonNull TextView useridTv) {
        this.rootView = rootView;
        this.resultTv = resultTv;
        this.timeTv = timeTv;
        this.useridTv = useridTv;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBindInvteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor sized by parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBindInvteDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the parent's layout params on the root while the flag decides
        // attachment; a true flag with a null parent throws in addView.
        View root = inflater.inflate(R.layout.item_bind_invte_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBindInvteDetailsBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below.
        int id;
        // The label lets any failed lookup skip straight to the error path, with id still set to
        // the resource that failed.
        missingId: {
            id = R.id.result_tv;
            TextView resultTv = ViewBindings.findChildViewById(rootView, id);
            if (resultTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.userid_tv;
            TextView useridTv = ViewBindings.findChildViewById(rootView, id);
            if (useridTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ItemBindInvteDetailsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    resultTv, timeTv, useridTv);
        }
        // For example, if result_tv is found but time_tv is not, id holds R.id.time_tv, userid_tv
        // is never checked, and the message names time_tv's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
