/*
 * Wraps an emoticon item layout whose ConstraintLayout root also serves as the emoticonItem view,
 * exposing the icon and label as typed fields. Both inflate overloads funnel into bind, which
 * looks up each required child by id in a fixed order and builds the binding only if all are
 * present. A missing child ends the lookup early and raises a NullPointerException naming that
 * child's resource.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class RecyclerviewEmoticonItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout emoticonItem;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final AppCompatTextView selectorLabel;

    private RecyclerviewEmoticonItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emoticonItem,
            @NonNull AppCompatImageView iconImageView,
            @NonNull AppCompatTextView selectorLabel
    ) {
        this.rootView = rootView;
        this.emoticonItem = emoticonItem;
        this.iconImageView = iconImageView;
        this.selectorLabel = selectorLabel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewEmoticonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewEmoticonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets the parent build the root's
        // LayoutParams; attaching is done separately below, so a true flag with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.recyclerview_emoticon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewEmoticonItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so breaking out of this block leaves the missing
        // view's id in it for the error message.
        missingId: {
            // The root itself is the emoticonItem view; a root that is not a ConstraintLayout
            // fails this cast before any lookup.
            ConstraintLayout emoticonItem = (ConstraintLayout) rootView;

            id = R.id.iconImageView;
            AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.selectorLabel;
            AppCompatTextView selectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (selectorLabel == null) {
                break missingId;
            }

            return new RecyclerviewEmoticonItemBinding((ConstraintLayout) rootView, emoticonItem,
                    iconImageView, selectorLabel);
        }
        // getResourceName yields the full package:type/entry name; e.g. if the icon is found but
        // selectorLabel is not, id is R.id.selectorLabel and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
