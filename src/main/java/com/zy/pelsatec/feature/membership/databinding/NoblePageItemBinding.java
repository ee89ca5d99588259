/*
 * Gives typed access to the five child views of the noble_page_item layout, whose root is a
 * NestedScrollView. The inflate overloads inflate the layout and hand its root to bind. bind looks
 * up banner1, container, nobleSettingIv, recyclerview and rightCountTv in that order. It returns a
 * binding only when all five exist, and otherwise throws a NullPointerException that names the
 * first missing id.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

public final class NoblePageItemBinding implements ViewBinding {
    /**
     * The scroll view at the layout root; unlike the other fields it is private and exposed
     * through getRoot.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @NonNull
    public final SVGAImageView banner1;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView nobleSettingIv;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final GradientTextView rightCountTv;

    private NoblePageItemBinding(
            @NonNull NestedScrollView rootView,
            @NonNull SVGAImageView banner1,
            @NonNull FrameLayout container,
            @NonNull AppCompatImageView nobleSettingIv,
            @NonNull RecyclerView recyclerview,
            @NonNull GradientTextView rightCountTv) {
        this.rootView = rootView;
        this.banner1 = banner1;
        this.container = container;
        this.nobleSettingIv = nobleSettingIv;
        this.recyclerview = recyclerview;
        this.rightCountTv = rightCountTv;
    }

    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoblePageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoblePageItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root instead of the parent;
        // parent only supplies layout params, and attachToParent is honoured by the explicit
        // addView.
        View root = inflater.inflate(R.layout.noble_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoblePageItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw below, with id left at the value
        // that was not found.
        missingId: {
            id = R.id.banner1;
            SVGAImageView banner1 = ViewBindings.findChildViewById(rootView, id);
            if (banner1 == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.nobleSettingIv;
            AppCompatImageView nobleSettingIv = ViewBindings.findChildViewById(rootView, id);
            if (nobleSettingIv == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rightCountTv;
            GradientTextView rightCountTv = ViewBindings.findChildViewById(rootView, id);
            if (rightCountTv == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that contains all five
            // children but is not a NestedScrollView fails at this point with ClassCastException.
            return new NoblePageItemBinding((NestedScrollView) rootView, banner1, container,
                    nobleSettingIv, recyclerview, rightCountTv);
        }
        // For example, a layout lacking recyclerview yields a message ending in id/recyclerview,
        // since banner1, container and nobleSettingIv were found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
