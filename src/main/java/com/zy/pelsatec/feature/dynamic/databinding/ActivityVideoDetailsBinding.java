/*
 * Gathers the fifteen required views of the activity_video_details layout into typed final fields,
 * among them a video player, a loading view and a progress bar. Either inflate overload produces
 * the tree and hands its root to bind. bind checks each id in field order, casts the root to
 * ConstraintLayout, and builds the binding through the private constructor. The first absent view
 * stops it with an exception naming that id, so a successful binding always has all fifteen views.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.widgets.LoadingView;

public final class ActivityVideoDetailsBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a ConstraintLayout, the same type bind casts the root to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivAge;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llHello;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final EmptyControlTxVideo videoPlayer;

    /**
     * Private, so instances come only from bind, where each argument has passed a null check in
     * the order shown.
     */
    private ActivityVideoDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView ivAge, @NonNull ImageView ivBack,
            @NonNull ImageView ivHead, @NonNull ImageView ivLike,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llHello,
            @NonNull LoadingView loading, @NonNull ProgressBar progressbar, @NonNull TextView tvAge,
            @NonNull TextView tvCity, @NonNull TextView tvLikeNum, @NonNull TextView tvMsg,
            @NonNull TextView tvName, @NonNull EmptyControlTxVideo videoPlayer) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.ivAge = ivAge;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.linearLayout = linearLayout;
        this.llHello = llHello;
        this.loading = loading;
        this.progressbar = progressbar;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvLikeNum = tvLikeNum;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes do not become layout params; pass a
        // parent to the other overload if they are needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; when attaching, the view is
        // added to parent separately below.
        View root = inflater.inflate(R.layout.activity_video_details, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id still set, for the error below.
        int id;
        // Each lookup stores its id first, so a break hands the missing view's id to the error
        // below.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // Most ids here are snake_case while the fields are camelCase, so errors use the id
            // name: a missing tvLikeNum is reported as tv_like_num.
            id = R.id.iv_age;
            ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
            if (ivAge == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_hello;
            LinearLayout llHello = ViewBindings.findChildViewById(rootView, id);
            if (llHello == null) {
                break missingId;
            }

            id = R.id.loading;
            // The assignment casts the found view to LoadingView; a view with this id but another
            // class throws ClassCastException rather than taking the missing-view path.
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_like_num;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.video_player;
            // Looked up last, so a missing video_player is reported only when the other fourteen
            // views are present.
            EmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Argument order matches the constructor's parameters; the cast requires a
            // ConstraintLayout root.
            return new ActivityVideoDetailsBinding((ConstraintLayout) rootView, frameLayout, ivAge,
                    ivBack, ivHead, ivLike, linearLayout, llHello, loading, progressbar, tvAge,
                    tvCity, tvLikeNum, tvMsg, tvName, videoPlayer);
        }
        // Example: if iv_age is missing, frameLayout has been found, id is R.id.iv_age, and the
        // message ends with its name in package:id/iv_age form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
