/*
 * Turns the include_live_pk_top layout into an object whose typed final fields point at that
 * layout's views, covering plain widgets, two ConstraintLayout Groups, two SVGA animation views
 * and two custom views. inflate builds the tree without attaching it, adds it to the parent only
 * when asked, and then delegates to bind. bind checks each required id in turn and constructs the
 * binding only if all are present. Otherwise it throws with the resource name of the first missing
 * view. The root ConstraintLayout is stored both as rootView and as clPkTop.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.view.HeartBeatView;
import com.tencent.liteav.showlive.ui.view.PKProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Once constructed, every looked-up field is non-null, because the only caller of the private
 * constructor is bind, and bind breaks out on any null lookup.
 */
public final class IncludeLivePkTopBinding implements ViewBinding {
    /**
     * Private root behind getRoot, as the ViewBinding interface requires.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind takes it from the root by cast and does no lookup
     * for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clPkTop;

    public final FrameLayout flTime;

    /**
     * ConstraintLayout Groups are helper views in the hierarchy that apply visibility changes to
     * the views they reference. Hiding groupMvp or groupResult therefore affects several widgets
     * at once.
     */
    public final androidx.constraintlayout.widget.Group groupMvp;

    public final androidx.constraintlayout.widget.Group groupResult;

    public final HeartBeatView heartBeatView;

    public final ImageView imageView6;

    public final ImageView imageView7;

    public final ImageView imageView8;

    public final ImageView ivAudio;

    public final ImageView ivMvp;

    public final ImageView ivMvpHead;

    public final ImageView ivPkResult;

    public final PKProgressView pKProgressView;

    /**
     * Typed as plain View, so bind accepts any view class under this id without a cast.
     */
    public final View space;

    /**
     * SVGAImageView comes from the SVGAPlayer library; bind only finds the view here and loads no
     * animation.
     */
    public final SVGAImageView svgaPk;

    public final SVGAImageView svgaPkStart;

    public final TextView tvMvpName;

    public final TextView tvTime;

    public final TextView tvView;

    public final TextView tvWin;

    public final TextView tvWinNum;

    public final LinearLayout viewMvp;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private IncludeLivePkTopBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout clPkTop,
            FrameLayout flTime, Group groupMvp, Group groupResult,
            HeartBeatView heartBeatView, ImageView imageView6,
            ImageView imageView7, ImageView imageView8, ImageView ivAudio,
            ImageView ivMvp, ImageView ivMvpHead, ImageView ivPkResult,
            PKProgressView pKProgressView, View space, SVGAImageView svgaPk,
            SVGAImageView svgaPkStart, TextView tvMvpName, TextView tvTime,
            TextView tvView, TextView tvWin, TextView tvWinNum,
            LinearLayout viewMvp) {
        this.rootView = rootView;
        this.clPkTop = clPkTop;
        this.flTime = flTime;
        this.groupMvp = groupMvp;
        this.groupResult = groupResult;
        this.heartBeatView = heartBeatView;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.ivAudio = ivAudio;
        this.ivMvp = ivMvp;
        this.ivMvpHead = ivMvpHead;
        this.ivPkResult = ivPkResult;
        this.pKProgressView = pKProgressView;
        this.space = space;
        this.svgaPk = svgaPk;
        this.svgaPkStart = svgaPkStart;
        this.tvMvpName = tvMvpName;
        this.tvTime = tvTime;
        this.tvView = tvView;
        this.tvWin = tvWin;
        this.tvWinNum = tvWinNum;
        this.viewMvp = viewMvp;
    }

    /**
     * Returns the ConstraintLayout root with its specific type, so callers need no cast.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach; the caller must add getRoot() to a view tree later.
     */
    public static IncludeLivePkTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeLivePkTopBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, which bind
        // requires. Attaching, when requested, happens separately on the next lines.
        View root = inflater.inflate(R.layout.include_live_pk_top, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout, since it is cast before any
     * lookup. A different root class fails with ClassCastException, not the missing-view error.
     */
    public static IncludeLivePkTopBinding bind(View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The root is clPkTop, so this field needs no id lookup and cannot cause a break.
            androidx.constraintlayout.widget.ConstraintLayout clPkTop = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
            id = R.id.flTime;
            FrameLayout flTime = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTime == null) {
                break missingId;
            }
            id = R.id.groupMvp;
            // Groups sit in the view hierarchy like other children, so the same id search finds
            // them.
            androidx.constraintlayout.widget.Group groupMvp = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
            if (groupMvp == null) {
                break missingId;
            }
            id = R.id.groupResult;
            androidx.constraintlayout.widget.Group groupResult = (androidx.constraintlayout.widget.Group) ViewBindings.findChildViewById(rootView, id);
            if (groupResult == null) {
                break missingId;
            }
            id = R.id.heartBeatView;
            // HeartBeatView and PKProgressView are custom view classes, and the layout must
            // declare them or subclasses under these ids for the casts to succeed.
            HeartBeatView heartBeatView = (HeartBeatView) ViewBindings.findChildViewById(rootView, id);
            if (heartBeatView == null) {
                break missingId;
            }
            // imageView6 to imageView8 are still required: a layout without any one of them makes
            // bind throw, even if a caller never uses that view.
            id = R.id.imageView6;
            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }
            id = R.id.imageView7;
            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }
            id = R.id.imageView8;
            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }
            id = R.id.ivAudio;
            ImageView ivAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAudio == null) {
                break missingId;
            }
            id = R.id.ivMvp;
            ImageView ivMvp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMvp == null) {
                break missingId;
            }
            id = R.id.ivMvpHead;
            ImageView ivMvpHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMvpHead == null) {
                break missingId;
            }
            id = R.id.ivPkResult;
            ImageView ivPkResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPkResult == null) {
                break missingId;
            }
            id = R.id.pKProgressView;
            PKProgressView pKProgressView = (PKProgressView) ViewBindings.findChildViewById(rootView, id);
            if (pKProgressView == null) {
                break missingId;
            }
            id = R.id.space;
            // This result is stored without a cast, matching the View type of the space field.
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.svgaPk;
            SVGAImageView svgaPk = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgaPk == null) {
                break missingId;
            }
            id = R.id.svgaPkStart;
            // Both SVGA views are checked separately, so each needs its own id in the layout.
            SVGAImageView svgaPkStart = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgaPkStart == null) {
                break missingId;
            }
            id = R.id.tvMvpName;
            TextView tvMvpName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMvpName == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvView;
            TextView tvView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }
            id = R.id.tvWin;
            TextView tvWin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWin == null) {
                break missingId;
            }
            id = R.id.tvWinNum;
            TextView tvWinNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWinNum == null) {
                break missingId;
            }
            id = R.id.viewMvp;
            LinearLayout viewMvp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewMvp == null) {
                break missingId;
            }
            // Runs only when all twenty-one lookups succeeded. The root is cast again and stored
            // both as rootView and as clPkTop.
            return new IncludeLivePkTopBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clPkTop, flTime, groupMvp, groupResult, heartBeatView,
                    imageView6, imageView7, imageView8, ivAudio,
                    ivMvp, ivMvpHead, ivPkResult, pKProgressView,
                    space, svgaPk, svgaPkStart, tvMvpName,
                    tvTime, tvView, tvWin, tvWinNum,
                    viewMvp);
        }
        // getResourceName maps the recorded id to its package:type/entry name, so the message
        // names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the view's name, rather than handing back a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
