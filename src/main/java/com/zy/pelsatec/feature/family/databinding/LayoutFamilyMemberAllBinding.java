/*
 * Binds the layout_family_member_all layout to typed fields for an avatar and three texts inside a
 * ConstraintLayout. bind finds five children by id in order and throws naming the first absent
 * one. inflate only inflates and optionally attaches before calling bind.
 */
package com.zy.pelsatec.feature.family.databinding;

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
import com.zy.pelsatec.feature.family.R;

public final class LayoutFamilyMemberAllBinding implements ViewBinding {
    /**
     * A child ConstraintLayout found by id, distinct from the private root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout allMemberLayout;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    private LayoutFamilyMemberAllBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout allMemberLayout, @NonNull ShapeableImageView avatar,
            @NonNull AppCompatTextView content, @NonNull AppCompatTextView name, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.allMemberLayout = allMemberLayout;
        this.avatar = avatar;
        this.content = content;
        this.name = name;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { // 返回 ViewBinding 根布局。
        return rootView;
    }

    @NonNull
    public static LayoutFamilyMemberAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyMemberAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by inflate, so the returned view is always the
        // layout root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_family_member_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFamilyMemberAllBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a jump target: any break skips the return and lands on the throw,
        // with id left at the failed lookup.
        missingId:
        {
            id = R.id.allMemberLayout;
            // Searches descendants only, so this matches an inner view with id allMemberLayout,
            // never the root itself.
            ConstraintLayout allMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (allMemberLayout == null) {
                break missingId;
            }

            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast happens only after all five children are found; a root of another type
            // throws ClassCastException.
            return new LayoutFamilyMemberAllBinding((ConstraintLayout) rootView, allMemberLayout, avatar, content,
                    name, title);
        }
        // Example: with content and every later view absent, allMemberLayout and avatar pass, id
        // stays R.id.content, and only content is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
