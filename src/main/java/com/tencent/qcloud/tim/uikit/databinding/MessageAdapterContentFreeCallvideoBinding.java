/*
 * Binds the message_adapter_content_free_callvideo layout: a LinearLayout root holding a nested
 * callView LinearLayout, two head images and four text views, one of the images being a Material
 * ShapeableImageView. Either inflate overload inflates the layout and hands its root to bind. bind
 * resolves the seven children by ID in declaration order and builds the holder through the private
 * constructor only when every one exists. The public fields are final, so each instance keeps the
 * exact views found at bind time.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;

/**
 * MessageAdapterContentFreeCallvideoBinding类用于实现MessageAdapterContentFreeCallvideo布局文件的绑定。
 */
public final class MessageAdapterContentFreeCallvideoBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, not a child found by ID.
     */
    private final LinearLayout rootView;

    public final LinearLayout callView;

    public final ImageView ivHead;

    /**
     * The view with the ivHead2 ID must be a ShapeableImageView or a subclass of it.
     * findChildViewById returns a generically typed result, so a mismatch surfaces as
     * ClassCastException at the assignment in bind.
     */
    public final ShapeableImageView ivHead2;

    public final TextView tvCallVideo;

    public final TextView tvContent;

    public final TextView tvDescribe;

    public final TextView tvTime;

    private MessageAdapterContentFreeCallvideoBinding(LinearLayout rootView, LinearLayout callView,
            ImageView ivHead, ShapeableImageView ivHead2, TextView tvCallVideo,
            TextView tvContent, TextView tvDescribe, TextView tvTime) {
        this.rootView = rootView;
        this.callView = callView;
        this.ivHead = ivHead;
        this.ivHead2 = ivHead2;
        this.tvCallVideo = tvCallVideo;
        this.tvContent = tvContent;
        this.tvDescribe = tvDescribe;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // 从LayoutInflater对象中获取MessageAdapterContentFreeCallvideoBinding实例的方法
    public static MessageAdapterContentFreeCallvideoBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is detached and the
        // caller must add it.
        return inflate(inflater, null, false);
    }

    // 从LayoutInflater对象和ViewGroup对象中获取MessageAdapterContentFreeCallvideoBinding实例的方法
    public static MessageAdapterContentFreeCallvideoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_adapter_content_free_callvideo, parent, false);
        // Inflation used attachToRoot false, so the parent only contributed layout params.
        // Attaching happens here and needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 将视图绑定到MessageAdapterContentFreeCallvideoBinding实例中的方法
    public static MessageAdapterContentFreeCallvideoBinding bind(View rootView) {
        int id;
        // Lookups run in the order the IDs are listed, and the first null breaks out with id still
        // set to that ID. For example, if tv_content is missing, tv_describe and tvTime are never
        // searched and the message names tv_content.
        missingId:
        {
            id = R.id.callView;
            LinearLayout callView = ViewBindings.findChildViewById(rootView, id);
            if (callView == null) {
                break missingId;
            }
            id = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.ivHead2;
            ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead2 == null) {
                break missingId;
            }
            id = R.id.tv_call_video;
            TextView tvCallVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvCallVideo == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new MessageAdapterContentFreeCallvideoBinding((LinearLayout) rootView, callView, ivHead, ivHead2,
                    tvCallVideo, tvContent, tvDescribe, tvTime);
        }
        // Reached only through a break; converts the failing ID to its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
