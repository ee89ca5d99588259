/*
 * Binds the views of the message_lover_tree resource beneath a ConstraintLayout root. The inflate
 * overloads inflate that layout, optionally add it to a parent, and pass it to bind, which looks
 * up nine children by id in a fixed order. If all are present, bind builds the binding; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageLoverTreeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: a helper that applies visibility to the views it references,
     * rather than holding them as children.
     */
    public final Group groupTree;

    public final ImageView ivBtn;

    public final ImageView ivTree1;

    public final ImageView ivTree2;

    public final TextView tvContent;

    public final TextView tvTree1;

    public final TextView tvTree2;

    public final TextView tvTreeLevel;

    /**
     * A plain View, so no cast constrains its class.
     */
    public final View viewBg;

    /**
     * Several parameters share TextView or ImageView, so a mismatch with bind's argument order
     * would compile yet wire the wrong views.
     */
    private MessageLoverTreeBinding(ConstraintLayout rootView, Group groupTree,
            ImageView ivBtn, ImageView ivTree1, ImageView ivTree2,
            TextView tvContent, TextView tvTree1, TextView tvTree2,
            TextView tvTreeLevel, View viewBg) {
        this.rootView = rootView;
        this.groupTree = groupTree;
        this.ivBtn = ivBtn;
        this.ivTree1 = ivTree1;
        this.ivTree2 = ivTree2;
        this.tvContent = tvContent;
        this.tvTree1 = tvTree1;
        this.tvTree2 = tvTree2;
        this.tvTreeLevel = tvTreeLevel;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated without a parent and not attached.
     */
    public static MessageLoverTreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageLoverTreeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_lover_tree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must contain all nine children; the ConstraintLayout cast of the root is deferred
     * until construction.
     */
    public static MessageLoverTreeBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.groupTree;
            // The Group is looked up like any other child, so the layout must give it the
            // groupTree id.
            Group groupTree = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupTree == null) {
                break missingId;
            }

            id = R.id.ivBtn;
            ImageView ivBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.ivTree1;
            ImageView ivTree1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTree1 == null) {
                break missingId;
            }

            id = R.id.ivTree2;
            ImageView ivTree2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTree2 == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTree1;
            TextView tvTree1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTree1 == null) {
                break missingId;
            }

            id = R.id.tvTree2;
            TextView tvTree2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTree2 == null) {
                break missingId;
            }

            id = R.id.tvTreeLevel;
            TextView tvTreeLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTreeLevel == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block.
            return new MessageLoverTreeBinding((ConstraintLayout) rootView, groupTree, ivBtn,
                    ivTree1, ivTree2, tvContent, tvTree1, tvTree2, tvTreeLevel, viewBg);
        }
        // Example: a layout lacking both tvTree1 and viewBg breaks at tvTree1, so the message
        // names tvTree1 only. getResourceName throws Resources.NotFoundException instead if the id
        // cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
