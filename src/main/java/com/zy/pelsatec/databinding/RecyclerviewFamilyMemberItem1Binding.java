/*
 * Gives typed access to a family member row with a ConstraintLayout root holding an avatar image
 * and a title. inflate inflates the row without attaching it, optionally adds it to the parent,
 * and hands the root to bind. bind checks the avatar and then the title, and only when both exist
 * casts the root and builds the binding; otherwise it throws naming the first missing view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class RecyclerviewFamilyMemberItem1Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatTextView title;

    private RecyclerviewFamilyMemberItem1Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatar,
            @NonNull AppCompatTextView title
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFamilyMemberItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not converted into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFamilyMemberItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_family_member_item1, parent, false);
        // A true flag with a null parent fails here, since parent is only used to add the view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewFamilyMemberItem1Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves the missing child's id for the
        // message below.
        missingId: {
            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast comes after the lookups, so a wrong root type shows up as a
            // ClassCastException only once both children are found.
            return new RecyclerviewFamilyMemberItem1Binding((ConstraintLayout) rootView, avatar,
                    title);
        }
        // Example: with avatar present but title absent, id is R.id.title and its full resource
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
