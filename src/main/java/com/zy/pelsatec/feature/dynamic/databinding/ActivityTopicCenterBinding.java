/*
 * Turns the activity_topic_center layout into a set of typed view fields, so callers reach its
 * views without their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, casts the root to CoordinatorLayout and stores
 * everything through the private constructor. Every field is final and set once, so one binding
 * always belongs to one inflated tree. If any listed id is absent, bind throws and no binding is
 * made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.widgets.LabelsView;

public final class ActivityTopicCenterBinding implements ViewBinding {
    /**
     * Kept private and handed out by getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout.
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
    public final RecyclerView rcvDynamic;

    @NonNull
    public final LabelsView talkLabelsView1;

    @NonNull
    public final LabelsView talkLabelsView2;

    @NonNull
    public final LabelsView talkLabelsView3;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewMask;

    /**
     * Private, so bind is the only way to make an instance, and it passes only views it has
     * already checked for null.
     */
    private ActivityTopicCenterBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clLabelsView,
            @NonNull ImageView ivBack, @NonNull RecyclerView rcvDynamic,
            @NonNull LabelsView talkLabelsView1, @NonNull LabelsView talkLabelsView2,
            @NonNull LabelsView talkLabelsView3, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
            @NonNull View viewMask) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.clLabelsView = clLabelsView;
        this.ivBack = ivBack;
        this.rcvDynamic = rcvDynamic;
        this.talkLabelsView1 = talkLabelsView1;
        this.talkLabelsView2 = talkLabelsView2;
        this.talkLabelsView3 = talkLabelsView3;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied; use the three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the layout root and
        // not parent, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_topic_center, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicCenterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set, for the error below.
        int id;
        // Lookups run in field order, so the first absent view decides the reported id: with
        // ivBack and toolbar both missing, the error names ivBack.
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

            id = R.id.rcvDynamic;
            RecyclerView rcvDynamic = ViewBindings.findChildViewById(rootView, id);
            if (rcvDynamic == null) {
                break missingId;
            }

            id = R.id.talkLabelsView1;
            LabelsView talkLabelsView1 = ViewBindings.findChildViewById(rootView, id);
            if (talkLabelsView1 == null) {
                break missingId;
            }

            id = R.id.talkLabelsView2;
            LabelsView talkLabelsView2 = ViewBindings.findChildViewById(rootView, id);
            if (talkLabelsView2 == null) {
                break missingId;
            }

            id = R.id.talkLabelsView3;
            LabelsView talkLabelsView3 = ViewBindings.findChildViewById(rootView, id);
            if (talkLabelsView3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewMask;
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The layout root must be a CoordinatorLayout; any other root type fails this cast,
            // even after every lookup has succeeded.
            return new ActivityTopicCenterBinding((CoordinatorLayout) rootView, appbarLayout,
                    clLabelsView, ivBack, rcvDynamic, talkLabelsView1, talkLabelsView2,
                    talkLabelsView3, toolbar, tvTitle, viewMask);
        }
        // Example: appbarLayout and clLabelsView are found but ivBack is not, so id still holds
        // R.id.ivBack and the message ends with its name in package:id/ivBack form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
