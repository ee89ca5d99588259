/*
 * Binds the views of the message_lover_open resource, whose root is a ConstraintLayout. The
 * inflate overloads inflate that layout and pass it to bind. bind looks up seven children by id in
 * a fixed order, then either builds the binding or throws a NullPointerException naming the first
 * one that is absent.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageLoverOpenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBtn;

    public final ImageView ivTitle1;

    public final ImageView ivTitle2;

    public final ImageView ivTitle3;

    public final TextView tvCloseNum;

    public final TextView tvContent;

    /**
     * Held as a plain View, so the layout may use any view class for viewBg.
     */
    public final View viewBg;

    private MessageLoverOpenBinding(ConstraintLayout rootView, ImageView ivBtn,
            ImageView ivTitle1, ImageView ivTitle2, ImageView ivTitle3,
            TextView tvCloseNum, TextView tvContent, View viewBg) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
        this.ivTitle1 = ivTitle1;
        this.ivTitle2 = ivTitle2;
        this.ivTitle3 = ivTitle3;
        this.tvCloseNum = tvCloseNum;
        this.tvContent = tvContent;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view detached; the caller attaches getRoot itself.
     */
    public static MessageLoverOpenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageLoverOpenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_lover_open, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast only when the binding is built. A root that is not a ConstraintLayout
     * therefore passes every lookup and then fails with ClassCastException.
     */
    public static MessageLoverOpenBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.ivBtn;
            ImageView ivBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.ivTitle1;
            ImageView ivTitle1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle1 == null) {
                break missingId;
            }

            id = R.id.ivTitle2;
            ImageView ivTitle2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle2 == null) {
                break missingId;
            }

            id = R.id.ivTitle3;
            ImageView ivTitle3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle3 == null) {
                break missingId;
            }

            id = R.id.tvCloseNum;
            TextView tvCloseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCloseNum == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.viewBg;
            // No cast here, so only a missing viewBg can fail this step.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new MessageLoverOpenBinding((ConstraintLayout) rootView, ivBtn, ivTitle1,
                    ivTitle2, ivTitle3, tvCloseNum, tvContent, viewBg);
        }
        // Example: if ivTitle2 is missing, id still holds R.id.ivTitle2 when the block is left,
        // and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
