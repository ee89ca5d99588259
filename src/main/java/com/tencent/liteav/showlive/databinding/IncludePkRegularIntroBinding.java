/*
 * Turns the include_pk_regular_intro layout into an object holding its three text views, with a
 * ConstraintLayout root. inflate builds the view tree, attaches it to the parent only when asked,
 * and then calls bind. bind finds the action, description and title views by id in that order and
 * returns the binding only if all three are present. Otherwise it throws, naming the first missing
 * view.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is non-null for any instance, since the private constructor is reached only
 * from bind after each lookup is checked.
 */
public final class IncludePkRegularIntroBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final TextView tvRegularPkAction;

    public final TextView tvRegularPkDesc;

    public final TextView tvRegularPkTitle;

    private IncludePkRegularIntroBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            TextView tvRegularPkAction, TextView tvRegularPkDesc,
            TextView tvRegularPkTitle) {
        this.rootView = rootView;
        this.tvRegularPkAction = tvRegularPkAction;
        this.tvRegularPkDesc = tvRegularPkDesc;
        this.tvRegularPkTitle = tvRegularPkTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller is responsible for adding getRoot() to a view tree.
     */
    public static IncludePkRegularIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludePkRegularIntroBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout's root and not the parent; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.include_pk_regular_intro, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast when the binding is built after the
     * three lookups. Each child must be a TextView or subclass to pass its cast.
     */
    public static IncludePkRegularIntroBinding bind(View rootView) {
        // Records the id of each lookup before it runs, so a break leaves the failing id here.
        int id;
        missingId: {
            id = R.id.tvRegularPkAction;
            TextView tvRegularPkAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegularPkAction == null) {
                break missingId;
            }
            id = R.id.tvRegularPkDesc;
            TextView tvRegularPkDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegularPkDesc == null) {
                break missingId;
            }
            id = R.id.tvRegularPkTitle;
            TextView tvRegularPkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegularPkTitle == null) {
                break missingId;
            }
            // Reached only when the action, description and title views were all found.
            return new IncludePkRegularIntroBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    tvRegularPkAction, tvRegularPkDesc, tvRegularPkTitle);
        }
        // Maps the failing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing makes a layout that lacks one of these views fail at bind time rather than
        // later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
