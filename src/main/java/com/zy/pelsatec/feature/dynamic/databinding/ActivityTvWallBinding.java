/*
 * Wraps the activity_tv_wall layout, whose root is a ConstraintLayout, in seven typed view fields.
 * The inflate overloads produce the tree and pass its root to bind. bind checks each required
 * child by id in order and builds the binding only when all seven exist. Otherwise it throws,
 * naming the first missing id.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.tvwall.LoveIntentionView;
import com.zy.pelsatec.feature.dynamic.widgets.TVLoopViewInner;

public final class ActivityTvWallBinding implements ViewBinding {
    /**
     * getRoot returns this as a ConstraintLayout, matching the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGoMoreLove;

    @NonNull
    public final ImageView ivPublishTvWall;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivTvWallBack;

    @NonNull
    public final LoveIntentionView loveIntentionView;

    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final TVLoopViewInner tvLoopView;

    /**
     * Private, so bind is the only way to create an instance, and every argument has been checked
     * for null first.
     */
    private ActivityTvWallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoMoreLove,
            @NonNull ImageView ivPublishTvWall, @NonNull ImageView ivRule,
            @NonNull ImageView ivTvWallBack, @NonNull LoveIntentionView loveIntentionView,
            @NonNull RecyclerView rvEvents, @NonNull TVLoopViewInner tvLoopView) {
        this.rootView = rootView;
        this.ivGoMoreLove = ivGoMoreLove;
        this.ivPublishTvWall = ivPublishTvWall;
        this.ivRule = ivRule;
        this.ivTvWallBack = ivTvWallBack;
        this.loveIntentionView = loveIntentionView;
        this.rvEvents = rvEvents;
        this.tvLoopView = tvLoopView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's top view; attachment is
        // done by hand below when asked.
        View root = inflater.inflate(R.layout.activity_tv_wall, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvWallBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set, for the error below.
        int id;
        // Breaking out of this labeled block skips the return, so only a failed lookup reaches the
        // throw below.
        missingId: {
            id = R.id.ivGoMoreLove;
            ImageView ivGoMoreLove = ViewBindings.findChildViewById(rootView, id);
            if (ivGoMoreLove == null) {
                break missingId;
            }

            id = R.id.ivPublishTvWall;
            ImageView ivPublishTvWall = ViewBindings.findChildViewById(rootView, id);
            if (ivPublishTvWall == null) {
                break missingId;
            }

            id = R.id.ivRule;
            ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            // The id is iv_tv_wall_back while the field is ivTvWallBack, so a missing view here is
            // reported under the id name, not the field name.
            id = R.id.iv_tv_wall_back;
            ImageView ivTvWallBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTvWallBack == null) {
                break missingId;
            }

            id = R.id.loveIntentionView;
            LoveIntentionView loveIntentionView = ViewBindings.findChildViewById(rootView, id);
            if (loveIntentionView == null) {
                break missingId;
            }

            id = R.id.rvEvents;
            RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
            if (rvEvents == null) {
                break missingId;
            }

            id = R.id.tvLoopView;
            TVLoopViewInner tvLoopView = ViewBindings.findChildViewById(rootView, id);
            if (tvLoopView == null) {
                break missingId;
            }

            // Succeeds only when the layout root is a ConstraintLayout; otherwise the cast throws
            // even though every child was found.
            return new ActivityTvWallBinding((ConstraintLayout) rootView, ivGoMoreLove, ivPublishTvWall,
                    ivRule, ivTvWallBack, loveIntentionView, rvEvents, tvLoopView);
        }
        // Example: if the first three images are found but the back button is not, the message
        // ends with the name of R.id.iv_tv_wall_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
