/*
 * Binds the suit gift wall detail layout: a ConstraintLayout root with seven required children,
 * namely a FrameLayout, three ImageViews, a plain View and two TextViews. bind verifies the IDs in
 * declaration order and builds the binding only when all are present. Otherwise it throws with the
 * first absent ID. The inflate overloads create the tree from the layout and always finish through
 * bind.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ActivitySuitGiftWallDetailBinding implements ViewBinding{
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backIv;
    /**
     * The view under fragment_container must be a FrameLayout or a subclass. A view of another
     * type under that ID fails with a ClassCastException when bind assigns it.
     */
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivBgFrame;
    @NonNull
    public final ImageView ivSuitBg;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;

    private ActivitySuitGiftWallDetailBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView backIv, @NonNull FrameLayout fragmentContainer,
                                          @NonNull ImageView ivBgFrame, @NonNull ImageView ivSuitBg,
                                          @NonNull View statusBarView, @NonNull TextView tvNum,
                                          @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.fragmentContainer = fragmentContainer;
        this.ivBgFrame = ivBgFrame;
        this.ivSuitBg = ivSuitBg;
        this.statusBarView = statusBarView;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot(){return rootView;}

    @NonNull
    public static ActivitySuitGiftWallDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, and a null result breaks out with id still pointing
        // at that view. For example, with iv_bg_frame absent, back_iv and fragment_container have
        // already been found. The search stops there and the message names iv_bg_frame.
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_bg_frame;
            ImageView ivBgFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivBgFrame == null) {
                break missingId;
            }

            id = R.id.iv_suit_bg;
            ImageView ivSuitBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSuitBg == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivitySuitGiftWallDetailBinding((ConstraintLayout) rootView, backIv,
                    fragmentContainer, ivBgFrame, ivSuitBg, statusBarView, tvNum, tvTitle);
        }

        // Runs only after a break, so id is always the ID of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySuitGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuitGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_suit_gift_wall_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
