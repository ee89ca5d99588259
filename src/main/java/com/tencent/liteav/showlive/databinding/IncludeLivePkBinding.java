/*
 * Turns the include_live_pk layout into an object whose typed final fields point at that layout's
 * views, so callers reach each view without repeated lookups. Control enters through either
 * inflate overload, which builds the view tree and passes its root to bind, or directly through
 * bind when the tree already exists. bind looks up each required child by id in a fixed order and
 * builds the binding only once every lookup has found something. The root itself doubles as
 * clPkBottom. A layout that lacks any looked-up id makes bind throw rather than return a partly
 * filled binding.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.showlive.R;
import com.tencent.qcloud.tuicore.view.LivePKPlayNameView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field filled from an id lookup is non-null once an instance exists, because the private
 * constructor is called only from bind after each result is checked.
 */
public final class IncludeLivePkBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which is what the ViewBinding interface exposes as
     * the layout's top-level view.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Holds the same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clPkBottom;

    public final androidx.constraintlayout.widget.Guideline gline;

    public final ImageView ivFollow;

    public final ImageView ivLeftMvp;

    public final ImageView ivPkFail;

    public final ImageView ivPkSuccess;

    public final ImageView ivRHead;

    public final ImageView ivRigthMvp;

    public final ImageView ivUserHead1;

    public final ImageView ivUserHead2;

    public final ImageView ivUserHead3;

    public final ImageView ivUserHeadR1;

    public final ImageView ivUserHeadR2;

    public final ImageView ivUserHeadR3;

    public final LivePKPlayNameView livePKPlayNameView;

    public final TextView tvLeftSucNum;

    public final TextView tvPKUserName;

    public final TextView tvRightSucNum;

    public final LinearLayout viewFollow;

    /**
     * Private, so callers must go through inflate or bind, which check every child before
     * constructing.
     */
    private IncludeLivePkBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout clPkBottom,
            androidx.constraintlayout.widget.Guideline gline, ImageView ivFollow,
            ImageView ivLeftMvp, ImageView ivPkFail, ImageView ivPkSuccess,
            ImageView ivRHead, ImageView ivRigthMvp, ImageView ivUserHead1,
            ImageView ivUserHead2, ImageView ivUserHead3, ImageView ivUserHeadR1,
            ImageView ivUserHeadR2, ImageView ivUserHeadR3,
            LivePKPlayNameView livePKPlayNameView, TextView tvLeftSucNum,
            TextView tvPKUserName, TextView tvRightSucNum,
            LinearLayout viewFollow) {
        this.rootView = rootView;
        this.clPkBottom = clPkBottom;
        this.gline = gline;
        this.ivFollow = ivFollow;
        this.ivLeftMvp = ivLeftMvp;
        this.ivPkFail = ivPkFail;
        this.ivPkSuccess = ivPkSuccess;
        this.ivRHead = ivRHead;
        this.ivRigthMvp = ivRigthMvp;
        this.ivUserHead1 = ivUserHead1;
        this.ivUserHead2 = ivUserHead2;
        this.ivUserHead3 = ivUserHead3;
        this.ivUserHeadR1 = ivUserHeadR1;
        this.ivUserHeadR2 = ivUserHeadR2;
        this.ivUserHeadR3 = ivUserHeadR3;
        this.livePKPlayNameView = livePKPlayNameView;
        this.tvLeftSucNum = tvLeftSucNum;
        this.tvPKUserName = tvPKUserName;
        this.tvRightSucNum = tvRightSucNum;
        this.viewFollow = viewFollow;
    }

    /**
     * The covariant ConstraintLayout return type lets callers use the root's layout-specific API
     * without a cast.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the caller must add getRoot() to a view tree itself.
     * The root's layout_ attributes have no container to be resolved against here.
     */
    public static IncludeLivePkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeLivePkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand lets the parent still
        // supply layout params during inflation. It also makes inflate return the layout's own
        // root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.include_live_pk, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root, otherwise the cast below fails with
     * ClassCastException before any lookup runs.
     */
    public static IncludeLivePkBinding bind(View rootView) {
        // Any missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // No lookup is needed or can fail here, because the root is the view stored as
            // clPkBottom.
            androidx.constraintlayout.widget.ConstraintLayout clPkBottom = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
            id = R.id.gline;
            // findChildViewById searches rootView's descendants. A view of the wrong class under
            // this id fails at the cast with ClassCastException; it is not reported as missing.
            androidx.constraintlayout.widget.Guideline gline = (androidx.constraintlayout.widget.Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gline == null) {
                break missingId;
            }
            // The lookups run in the same order as the constructor's parameters, and the first
            // absent id stops the rest. A layout missing both ivFollow and viewFollow therefore
            // reports only ivFollow.
            id = R.id.ivFollow;
            ImageView ivFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }
            id = R.id.ivLeftMvp;
            ImageView ivLeftMvp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftMvp == null) {
                break missingId;
            }
            id = R.id.ivPkFail;
            ImageView ivPkFail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPkFail == null) {
                break missingId;
            }
            id = R.id.ivPkSuccess;
            ImageView ivPkSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPkSuccess == null) {
                break missingId;
            }
            id = R.id.ivRHead;
            ImageView ivRHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRHead == null) {
                break missingId;
            }
            id = R.id.ivRigthMvp;
            ImageView ivRigthMvp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRigthMvp == null) {
                break missingId;
            }
            id = R.id.ivUserHead1;
            ImageView ivUserHead1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead1 == null) {
                break missingId;
            }
            id = R.id.ivUserHead2;
            ImageView ivUserHead2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead2 == null) {
                break missingId;
            }
            id = R.id.ivUserHead3;
            ImageView ivUserHead3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead3 == null) {
                break missingId;
            }
            id = R.id.ivUserHeadR1;
            ImageView ivUserHeadR1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeadR1 == null) {
                break missingId;
            }
            id = R.id.ivUserHeadR2;
            ImageView ivUserHeadR2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeadR2 == null) {
                break missingId;
            }
            id = R.id.ivUserHeadR3;
            ImageView ivUserHeadR3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeadR3 == null) {
                break missingId;
            }
            id = R.id.livePKPlayNameView;
            // LivePKPlayNameView is a custom class, so the layout must declare that class or a
            // subclass under this id for the cast to pass.
            LivePKPlayNameView livePKPlayNameView = (LivePKPlayNameView) ViewBindings.findChildViewById(rootView, id);
            if (livePKPlayNameView == null) {
                break missingId;
            }
            id = R.id.tvLeftSucNum;
            TextView tvLeftSucNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeftSucNum == null) {
                break missingId;
            }
            id = R.id.tvPKUserName;
            TextView tvPKUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPKUserName == null) {
                break missingId;
            }
            id = R.id.tvRightSucNum;
            TextView tvRightSucNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRightSucNum == null) {
                break missingId;
            }
            id = R.id.viewFollow;
            LinearLayout viewFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewFollow == null) {
                break missingId;
            }
            // Reached only after all eighteen lookups succeed. The root is cast a second time here
            // and ends up in both rootView and clPkBottom.
            return new IncludeLivePkBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    clPkBottom, gline, ivFollow, ivLeftMvp, ivPkFail,
                    ivPkSuccess, ivRHead, ivRigthMvp, ivUserHead1,
                    ivUserHead2, ivUserHead3, ivUserHeadR1, ivUserHeadR2,
                    ivUserHeadR3, livePKPlayNameView, tvLeftSucNum, tvPKUserName,
                    tvRightSucNum, viewFollow);
        }
        // getResourceName turns the numeric id back into its package:type/entry form, so the
        // message names the exact view, for example one ending in id/tvPKUserName.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a mismatch between the layout and this class shows up at bind time,
        // not later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
