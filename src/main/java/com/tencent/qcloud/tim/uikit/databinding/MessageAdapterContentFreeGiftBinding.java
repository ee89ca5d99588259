/*
 * Holds typed references to the views of the message_adapter_content_free_gift layout: a
 * ConstraintLayout root containing a plain bg view, a gif image and four text views. inflate
 * produces the root view and bind fills the holder. bind checks the six children in a fixed order
 * and throws before construction if any is missing.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

/**
 * MessageAdapterContentFreeGiftBinding类：
 * 这个类用于加载“message_adapter_content_free_gift”布局文件中的视图，并为其提供视图绑定功能。
 */
public final class MessageAdapterContentFreeGiftBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so bind accepts whatever view class the layout uses for bg.
     */
    public final View bg;

    public final ImageView ivGif;

    public final TextView tvContent;

    public final TextView tvDescribe;

    public final TextView tvSend;

    public final TextView tvTime;

    private MessageAdapterContentFreeGiftBinding(ConstraintLayout rootView, View bg,
            ImageView ivGif, TextView tvContent, TextView tvDescribe, TextView tvSend,
            TextView tvTime) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivGif = ivGif;
        this.tvContent = tvContent;
        this.tvDescribe = tvDescribe;
        this.tvSend = tvSend;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessageAdapterContentFreeGiftBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static MessageAdapterContentFreeGiftBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the view is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.message_adapter_content_free_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageAdapterContentFreeGiftBinding bind(View rootView) {
        int id;
        // A labeled block stands in for nested ifs: each null lookup breaks to the throw, with id
        // naming that view. With ivGif absent, the error names ivGif and the four text-view
        // lookups are skipped.
        missingId:
        {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }
            id = R.id.ivGif;
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvDescribe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }
            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast fails if the layout root is
            // not a ConstraintLayout.
            return new MessageAdapterContentFreeGiftBinding((ConstraintLayout) rootView, bg, ivGif, tvContent,
                    tvDescribe, tvSend, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException with the resource name. For example, when tvSend is the
        // first absent view, the message is "Missing required view with ID: " followed by tvSend's
        // package:id/tvSend name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
