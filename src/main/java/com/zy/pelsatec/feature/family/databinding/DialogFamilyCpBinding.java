/*
 * Inflates dialog_family_cp and binds its single required child, the TextView with id tvCpNewTip,
 * giving callers both that view and the root ConstraintLayout.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyCpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCpNewTip;

    private DialogFamilyCpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCpNewTip) {
        this.rootView = rootView;
        this.tvCpNewTip = tvCpNewTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFamilyCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFamilyCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root; the separate addView step
        // handles attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_family_cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFamilyCpBinding bind(@NonNull View rootView) {
        // With only one view to find, bind throws straight from the if rather than through a
        // labeled block, and the name in the message is always tvCpNewTip's.
        int id = R.id.tvCpNewTip;
        TextView tvCpNewTip = ViewBindings.findChildViewById(rootView, id);
        if (tvCpNewTip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root of dialog_family_cp must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new DialogFamilyCpBinding((ConstraintLayout) rootView, tvCpNewTip);
    }
}
