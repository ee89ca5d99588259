/*
 * Binds the activity_user_video_details layout, a ConstraintLayout, to six typed final fields,
 * including a refresh layout with its header and a ViewPager2. inflate builds the tree and passes
 * its root to bind, which looks up every child by id. Only when all are present does bind cast the
 * root and call the private constructor; otherwise it throws with the first missing id.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.dynamic.R;

public final class ActivityUserVideoDetailsBinding implements ViewBinding {
    /**
     * Kept private behind getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MaterialHeader materialHeader;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final SVGAImageView svgaNewUserGuide;

    @NonNull
    public final TextView videoTipTv;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Reachable only from bind, so every stored view has already been checked for null.
     */
    private ActivityUserVideoDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull MaterialHeader materialHeader,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull SVGAImageView svgaNewUserGuide,
            @NonNull TextView videoTipTv, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.materialHeader = materialHeader;
        this.smartRefreshLayout = smartRefreshLayout;
        this.svgaNewUserGuide = svgaNewUserGuide;
        this.videoTipTv = videoTipTv;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root gets no layout params from its layout_ attributes; the
        // three-argument overload supplies a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the returned root is the layout's top view; parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.activity_user_video_details, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserVideoDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set, for the error below.
        int id;
        // id is set before each lookup so that a break carries the missing view's id out of the
        // block.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.materialHeader;
            MaterialHeader materialHeader = ViewBindings.findChildViewById(rootView, id);
            if (materialHeader == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.svgaNewUserGuide;
            SVGAImageView svgaNewUserGuide = ViewBindings.findChildViewById(rootView, id);
            if (svgaNewUserGuide == null) {
                break missingId;
            }

            id = R.id.videoTipTv;
            TextView videoTipTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTipTv == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            // The cast to ViewPager2 happens at this assignment, so a view with this id but
            // another class fails here with ClassCastException.
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast fails after all six lookups
            // succeed.
            return new ActivityUserVideoDetailsBinding((ConstraintLayout) rootView, ivBack,
                    materialHeader, smartRefreshLayout, svgaNewUserGuide, videoTipTv, viewPager2);
        }
        // Example: with ivBack and materialHeader found but smartRefreshLayout absent, id is
        // R.id.smartRefreshLayout and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
