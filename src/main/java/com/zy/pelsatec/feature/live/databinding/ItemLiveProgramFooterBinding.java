/*
 * Gives typed access to the three required children of the item_live_program_footer layout, whose
 * root bind casts to ConstraintLayout. inflate builds the tree and passes the root to bind. bind
 * looks up ivInsert, tvName and view in that order, and throws on the first one that is missing.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

public final class ItemLiveProgramFooterBinding implements ViewBinding {
    public final ImageView ivInsert;
    private final ConstraintLayout rootView;
    public final TextView tvName;
    /**
     * Kept as a plain View with no cast in bind, so the layout may use any widget type for this
     * id.
     */
    public final View view;

    private ItemLiveProgramFooterBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, View view) {
        this.rootView = constraintLayout;
        this.ivInsert = imageView;
        this.tvName = textView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemLiveProgramFooterBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent gives the root no parent-derived LayoutParams and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ItemLiveProgramFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. attachToParent true requires a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.item_live_program_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveProgramFooterBinding bind(View rootView) {
        // id is updated before each lookup, so on failure it still holds the id whose lookup came
        // back null.
        int id = R.id.ivInsert;
        ImageView ivInsert = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivInsert != null) {
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                id = R.id.view;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    // Reached only when all three lookups succeed; a root that is not a
                    // ConstraintLayout fails this cast.
                    return new ItemLiveProgramFooterBinding((ConstraintLayout) rootView, ivInsert, tvName, view);
                }
            }
        }
        // The message names the missing id in full package:type/entry form, obtained from the
        // root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
