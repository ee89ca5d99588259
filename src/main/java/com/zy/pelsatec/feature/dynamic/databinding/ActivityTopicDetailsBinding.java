/*
 * Maps the activity_topic_details layout onto fourteen typed, final fields, including a tab strip
 * and a ViewPager, so one object gives access to the whole screen. An inflate overload builds the
 * tree and hands its root to bind. bind looks up each child by id in a fixed order, stops at the
 * first one missing, and reports that id in an exception. When all are found, it casts the root to
 * CoordinatorLayout and passes every view to the private constructor. The binding holds references
 * only; it attaches no listeners and keeps no other state.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zy.pelsatec.feature.dynamic.R;

public final class ActivityTopicDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a CoordinatorLayout, so callers can pass it straight to
     * setContentView.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ConstraintLayout clLabelsView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTopicBg;

    @NonNull
    public final ImageView ivTopicIcon;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDynamicNum;

    @NonNull
    public final TextView tvPushTopic;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopicDes;

    @NonNull
    public final TextView tvTopicTitle;

    @NonNull
    public final View viewMask;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, after every argument has passed a null check, which is what backs the
     * NonNull marks on the public fields.
     */
    private ActivityTopicDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clLabelsView,
            @NonNull ImageView ivBack, @NonNull ImageView ivTopicBg, @NonNull ImageView ivTopicIcon,
            @NonNull SlidingTabLayout tabLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvDynamicNum, @NonNull TextView tvPushTopic, @NonNull TextView tvTitle,
            @NonNull TextView tvTopicDes, @NonNull TextView tvTopicTitle, @NonNull View viewMask,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.clLabelsView = clLabelsView;
        this.ivBack = ivBack;
        this.ivTopicBg = ivTopicBg;
        this.ivTopicIcon = ivTopicIcon;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvDynamicNum = tvDynamicNum;
        this.tvPushTopic = tvPushTopic;
        this.tvTitle = tvTitle;
        this.tvTopicDes = tvTopicDes;
        this.tvTopicTitle = tvTopicTitle;
        this.viewMask = viewMask;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the tree is inflated detached and without
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to create layout params; the view is added below, so root
        // stays the inflated layout's own top view.
        View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
        // If parent is null while attachToParent is true, this throws a NullPointerException
        // before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set, for the error below.
        int id;
        // Each lookup first sets id, so a break leaves the id of the view that was not found for
        // the error after the block.
        missingId: {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.clLabelsView;
            ConstraintLayout clLabelsView = ViewBindings.findChildViewById(rootView, id);
            if (clLabelsView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTopicBg;
            ImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicBg == null) {
                break missingId;
            }

            id = R.id.ivTopicIcon;
            ImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicIcon == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // findChildViewById is generic, so the cast to SlidingTabLayout happens at this
            // assignment; a view with this id but another class throws ClassCastException here
            // instead of returning null.
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDynamicNum;
            TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicNum == null) {
                break missingId;
            }

            id = R.id.tvPushTopic;
            TextView tvPushTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvPushTopic == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopicDes;
            TextView tvTopicDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicDes == null) {
                break missingId;
            }

            id = R.id.tvTopicTitle;
            TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicTitle == null) {
                break missingId;
            }

            id = R.id.viewMask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // viewPager is looked up last, so it is reported only when all thirteen earlier views
            // are present.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The constructor arguments follow the same order as the fields; the root must really
            // be a CoordinatorLayout for this cast to pass.
            return new ActivityTopicDetailsBinding((CoordinatorLayout) rootView, appbarLayout,
                    clLabelsView, ivBack, ivTopicBg, ivTopicIcon, tabLayout, toolbar, tvDynamicNum,
                    tvPushTopic, tvTitle, tvTopicDes, tvTopicTitle, viewMask, viewPager);
        }
        // Only a lookup that fails reaches this point. Example: if only tvTopicDes is missing, id
        // is R.id.tvTopicDes, and the message reads "Missing required view with ID: " followed by
        // that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
