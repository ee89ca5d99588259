/*
 * Gives typed access to the message_adapter_content_friend_love layout: a ConstraintLayout root
 * with one image, three text views and a plain view. Callers either inflate the layout through
 * inflate, which delegates to bind, or call bind on a root that is already inflated. bind resolves
 * the five children in order, and only a complete set produces an instance.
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
 * MessageAdapterContentFriendLoveBinding类用于绑定MessageAdapterContentFriendLove的布局信息。
 */
public final class MessageAdapterContentFriendLoveBinding implements ViewBinding {
    /**
     * Not looked up by ID: it is the view handed to bind, cast to ConstraintLayout, and it is what
     * getRoot returns.
     */
    private final ConstraintLayout rootView;

    /**
     * imageView4，ImageView组件，用于显示图片
     */
    public final ImageView imageView4;

    /**
     * tvInviteTip，TextView组件，用于展示邀请提示信息
     */
    public final TextView tvInviteTip;

    /**
     * tvLoveTitle，TextView组件，用于展示标题信息
     */
    public final TextView tvLoveTitle;

    /**
     * tvSure，TextView组件，用于确定按钮
     */
    public final TextView tvSure;

    /**
     * view，View组件
     */
    public final View view;

    private MessageAdapterContentFriendLoveBinding(ConstraintLayout rootView, ImageView imageView4,
            TextView tvInviteTip, TextView tvLoveTitle, TextView tvSure, View view) {
        this.rootView = rootView;
        this.imageView4 = imageView4;
        this.tvInviteTip = tvInviteTip;
        this.tvLoveTitle = tvLoveTitle;
        this.tvSure = tvSure;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessageAdapterContentFriendLoveBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment: the root is inflated without parent layout params and
        // left detached.
        return inflate(inflater, null, false);
    }

    public static MessageAdapterContentFriendLoveBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater does not add the view. The optional addView below
        // does that, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.message_adapter_content_friend_love, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind方法，用于获取View中各组件的引用并创建MessageAdapterContentFriendLoveBinding对象。
     *
     * @param rootView 父布局对象
     * @return MessageAdapterContentFriendLoveBinding对象
     */
    public static MessageAdapterContentFriendLoveBinding bind(View rootView) {
        int id;
        // Lookup order is imageView4, tvInviteTip, tvLoveTitle, tvSure, view. The first null
        // breaks here and leaves id on that entry, so only the first missing view is reported.
        missingId:
        {
            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }
            id = R.id.tvInviteTip;
            TextView tvInviteTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteTip == null) {
                break missingId;
            }
            id = R.id.tvLoveTitle;
            TextView tvLoveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoveTitle == null) {
                break missingId;
            }
            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Runs only after all five lookups returned non-null, so no field of the result is
            // null.
            return new MessageAdapterContentFriendLoveBinding((ConstraintLayout) rootView, imageView4, tvInviteTip,
                    tvLoveTitle, tvSure, view);
        }
        // Turns the ID left in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
