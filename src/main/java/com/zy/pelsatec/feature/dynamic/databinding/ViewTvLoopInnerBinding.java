/*
 * Gives typed access to the view_tv_loop_inner layout: its root ConstraintLayout, exposed under
 * two names, and the Banner widget inside it.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zy.pelsatec.feature.dynamic.R;

public final class ViewTvLoopInnerBinding implements ViewBinding {

    public final Banner banner;

    /**
     * Same instance as rootView. The root is the container exposed under this name.
     */
    public final ConstraintLayout clTvLoop;

    private final ConstraintLayout rootView;

    private ViewTvLoopInnerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner, @NonNull ConstraintLayout clTvLoop) {
        this.rootView = rootView;
        this.banner = banner;
        this.clTvLoop = clTvLoop;
    }

    @Override
    @NonNull

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull

    public static ViewTvLoopInnerBinding bind(@NonNull View view) {
        // Only the banner needs a lookup. The root is the view passed in, cast to
        // ConstraintLayout, so a non-ConstraintLayout root fails with a ClassCastException.
        int i = R.id.banner;

        Banner banner = (Banner) ViewBindings.findChildViewById(view, i);
        if (banner != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new ViewTvLoopInnerBinding(constraintLayout, banner, constraintLayout);
        }
        // Thrown when no child with the banner ID exists; the message gives that ID's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull

    public static ViewTvLoopInnerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull

    public static ViewTvLoopInnerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so bind always receives this layout's root. When
        // attachToParent is true, the view is then added to the parent explicitly.
        View inflate = layoutInflater.inflate(R.layout.view_tv_loop_inner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
