/*
 * Turns the dialog_fate_match_video_end layout into one object that holds typed references to its
 * views. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * ten required children by id and hands them, with the root ConstraintLayout, to the private
 * constructor. Callers then read the public final fields directly, and a missing child makes bind
 * throw rather than return a partly filled object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFateMatchVideoEndBinding implements ViewBinding {
    /**
     * The layout's root, kept private and exposed only through getRoot; it is the view given to
     * bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivBg;
    public final ImageView ivClose;
    public final ImageView ivOpen;
    public final ImageView ivTop;
    public final ImageView ivUnit;
    public final TextView tvBottomRedMsg;
    public final TextView tvMoney;
    public final TextView tvRedMsg;
    public final TextView tvState;
    public final TextView tvUnit;

    /**
     * Private so that instances come only from bind, after every lookup has returned non-null,
     * which lets callers use the public fields without null checks.
     */
    private DialogFateMatchVideoEndBinding(ConstraintLayout rootView, ImageView ivBg, ImageView ivClose, ImageView ivOpen, ImageView ivTop, ImageView ivUnit, TextView tvBottomRedMsg, TextView tvMoney, TextView tvRedMsg, TextView tvState, TextView tvUnit) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivOpen = ivOpen;
        this.ivTop = ivTop;
        this.ivUnit = ivUnit;
        this.tvBottomRedMsg = tvBottomRedMsg;
        this.tvMoney = tvMoney;
        this.tvRedMsg = tvRedMsg;
        this.tvState = tvState;
        this.tvUnit = tvUnit;
    }

    /**
     * For callers that attach the view themselves: with no parent, the root gets no parent-derived
     * layout params and stays detached.
     */
    public static DialogFateMatchVideoEndBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static DialogFateMatchVideoEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Passing false makes the inflater return the layout's own root rather than the parent, so
        // bind gets the right view; attaching is done by hand below. If attachToRoot is true the
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fate_match_video_end, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in a fixed order, and the first absent one ends the chain. id is
     * reassigned before each lookup, so when control falls through to the end it holds exactly the
     * id that was missing. findChildViewById searches beneath the root, not the root itself.
     */
    public static DialogFateMatchVideoEndBinding bind(View rootView) {
        int id = R.id.iv_bg;
        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBg != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose != null) {
                id = R.id.iv_open;
                ImageView ivOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivOpen != null) {
                    id = R.id.iv_top;
                    ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivTop != null) {
                        id = R.id.iv_unit;
                        ImageView ivUnit = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivUnit != null) {
                            id = R.id.tv_bottom_red_msg;
                            TextView tvBottomRedMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvBottomRedMsg != null) {
                                id = R.id.tv_money;
                                TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMoney != null) {
                                    id = R.id.tv_red_msg;
                                    TextView tvRedMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvRedMsg != null) {
                                        id = R.id.tv_state;
                                        TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvState != null) {
                                            id = R.id.tv_unit;
                                            TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvUnit != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // cast throws ClassCastException if rootView is not
                                                // a ConstraintLayout.
                                                return new DialogFateMatchVideoEndBinding((ConstraintLayout) rootView, ivBg, ivClose, ivOpen, ivTop, ivUnit, tvBottomRedMsg, tvMoney, tvRedMsg, tvState, tvUnit);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_bg, iv_close and iv_open are found but iv_top is not, id still holds
        // R.id.iv_top, and the message ends with the full resource name, of the form
        // package:id/iv_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
