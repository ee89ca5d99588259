/*
 * Binds the four child views of the message_lover_sing_in resource under a ConstraintLayout root.
 * inflate creates the view from that layout, and bind resolves ivIcon, tvContent, tvTitle and
 * viewBg in that order, throwing a NullPointerException that names the first id it cannot find.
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

public final class MessageLoverSingInBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivIcon;

    public final TextView tvContent;

    public final TextView tvTitle;

    /**
     * Cast to ImageView in bind, so the layout must declare an ImageView or a subclass for viewBg;
     * any other class makes binding fail with ClassCastException.
     */
    public final ImageView viewBg;

    private MessageLoverSingInBinding(ConstraintLayout rootView, ImageView ivIcon,
            TextView tvContent, TextView tvTitle, ImageView viewBg) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessageLoverSingInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, supplies layout params for the root. Attaching happens only when
     * attachToParent is true, and then parent must not be null.
     */
    public static MessageLoverSingInBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_lover_sing_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageLoverSingInBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A break jumps past the return with id still naming the failed lookup.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewBg;
            ImageView viewBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all four lookups, so a root of
            // another type throws ClassCastException at this point.
            return new MessageLoverSingInBinding((ConstraintLayout) rootView, ivIcon, tvContent,
                    tvTitle, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
