/*
 * Exposes the views of a family member row: an avatar panel, a state label and a title inside a
 * ConstraintLayout root. Inflation goes through inflate, which creates the row unattached,
 * optionally adds it to the parent, and delegates to bind. bind resolves the three children by id
 * in the order panel, state label, title, throwing on the first one absent; the binding is built
 * only when all are found.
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

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class RecyclerviewFamilyMemberItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarPanel avatarPanel;

    @NonNull
    public final AppCompatTextView stateLabel;

    @NonNull
    public final AppCompatTextView title;

    private RecyclerviewFamilyMemberItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AvatarPanel avatarPanel,
            @NonNull AppCompatTextView stateLabel,
            @NonNull AppCompatTextView title
    ) {
        this.rootView = rootView;
        this.avatarPanel = avatarPanel;
        this.stateLabel = stateLabel;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewFamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewFamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams only; attaching happens afterwards, and a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.recyclerview_family_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewFamilyMemberItemBinding bind(@NonNull View rootView) {
        int id;
        // The block exits early on the first failed lookup, leaving that lookup's id in id.
        missingId: {
            id = R.id.avatarPanel;
            AvatarPanel avatarPanel = ViewBindings.findChildViewById(rootView, id);
            if (avatarPanel == null) {
                break missingId;
            }

            id = R.id.stateLabel;
            AppCompatTextView stateLabel = ViewBindings.findChildViewById(rootView, id);
            if (stateLabel == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting here means a root of another type passes all lookups and then fails with a
            // ClassCastException.
            return new RecyclerviewFamilyMemberItemBinding((ConstraintLayout) rootView, avatarPanel,
                    stateLabel, title);
        }
        // Example: if avatarPanel and stateLabel resolve but title does not, the message names
        // R.id.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
