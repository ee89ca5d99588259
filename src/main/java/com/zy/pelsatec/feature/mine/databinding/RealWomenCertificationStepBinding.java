/*
 * Holds typed references to the views of the real_women_certification_step layout: a LinearLayout
 * root with one button and one text view. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks each child up by id in a fixed order and stops at the first one that is absent, throwing
 * an exception with that id's resource name. Once built, the object only exposes these views and
 * never reassigns them.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class RealWomenCertificationStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button goCertificationBtn;

    @NonNull
    public final TextView requireTv;

    @NonNull
    public final LinearLayout root;

    private RealWomenCertificationStepBinding(@NonNull LinearLayout rootView,
            @NonNull Button goCertificationBtn, @NonNull TextView requireTv,
            @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.goCertificationBtn = goCertificationBtn;
        this.requireTv = requireTv;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RealWomenCertificationStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealWomenCertificationStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.real_women_certification_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RealWomenCertificationStepBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.go_certification_btn;
            Button goCertificationBtn = ViewBindings.findChildViewById(rootView, id);
            if (goCertificationBtn == null) {
                break missingId;
            }

            id = R.id.require_tv;
            TextView requireTv = ViewBindings.findChildViewById(rootView, id);
            if (requireTv == null) {
                break missingId;
            }

            // root is the same object as rootView, just exposed publicly. The cast fails with
            // ClassCastException if the layout's top view is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            return new RealWomenCertificationStepBinding((LinearLayout) rootView, goCertificationBtn,
                    requireTv, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
