/*
 * Binds the message_adapter_content_help_think layout: a ConstraintLayout root holding a nested
 * cardRoot layout, two images and five text views. The inflate overloads inflate the layout and
 * delegate to bind. bind finds cardRoot first, takes clRoot from the root itself, then resolves
 * the remaining seven children in order. The holder is constructed only when all lookups succeed;
 * otherwise a NullPointerException names the first missing ID.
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
 * MessageAdapterContentHelpThinkBinding类是对应布局信息的绑定类
 */
public final class MessageAdapterContentHelpThinkBinding implements ViewBinding {
    /**
     * Same object as clRoot: bind passes the root, cast to ConstraintLayout, for both.
     */
    private final ConstraintLayout rootView;

    /**
     * cardRoot控件
     */
    public final ConstraintLayout cardRoot;

    /**
     * clRoot控件
     */
    public final ConstraintLayout clRoot;

    /**
     * ivDecor控件
     */
    public final ImageView ivDecor;

    /**
     * ivRefresh控件
     */
    public final ImageView ivRefresh;

    /**
     * tvItem1控件
     */
    public final TextView tvItem1;

    /**
     * tvItem2控件
     */
    public final TextView tvItem2;

    /**
     * tvItem3控件
     */
    public final TextView tvItem3;

    /**
     * tvRefresh控件
     */
    public final TextView tvRefresh;

    /**
     * tvTitle控件
     */
    public final TextView tvTitle;

    private MessageAdapterContentHelpThinkBinding(ConstraintLayout rootView, ConstraintLayout cardRoot,
            ConstraintLayout clRoot, ImageView ivDecor, ImageView ivRefresh,
            TextView tvItem1, TextView tvItem2, TextView tvItem3,
            TextView tvRefresh, TextView tvTitle) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.clRoot = clRoot;
        this.ivDecor = ivDecor;
        this.ivRefresh = ivRefresh;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvRefresh = tvRefresh;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 从布局文件中获取根视图，返回一个包含对应控件的绑定类对象
     *
     * @param inflater 布局填充器
     * @return 包含对应控件的绑定类对象
     */
    public static MessageAdapterContentHelpThinkBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the result is detached.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件中获取根视图，返回一个包含对应控件的绑定类对象
     *
     * @param inflater       布局填充器
     * @param parent         父控件
     * @param attachToParent 是否插入父控件
     * @return 包含对应控件的绑定类对象
     */
    public static MessageAdapterContentHelpThinkBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and parent only provides layout params. The explicit
        // addView below attaches when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.message_adapter_content_help_think, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局文件中的控件，返回一个包含对应控件的绑定类对象
     *
     * @param rootView 根视图
     * @return 包含对应控件的绑定类对象
     */
    public static MessageAdapterContentHelpThinkBinding bind(View rootView) {
        // 从布局文件中查找对应的控件
        int id;
        // Every failed lookup breaks out of this block to the throw, leaving id on the ID that
        // failed. For example, if tvItem2 is missing, tvItem1 has already been found, tvItem3
        // through tvTitle are skipped, and the message names tvItem2.
        missingId:
        {
            // cardRoot is checked first, so its absence is reported ahead of every other view.
            id = R.id.cardRoot;
            ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
            if (cardRoot == null) {
                break missingId;
            }

            // clRoot is taken from the root by cast rather than looked up, because
            // findChildViewById only searches the root's descendants. A root that is not a
            // ConstraintLayout throws ClassCastException here, after cardRoot was found.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.ivDecor;
            ImageView ivDecor = ViewBindings.findChildViewById(rootView, id);
            if (ivDecor == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.tvItem1;
            TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem1 == null) {
                break missingId;
            }

            id = R.id.tvItem2;
            TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem2 == null) {
                break missingId;
            }

            id = R.id.tvItem3;
            TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tvRefresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // 构建绑定类对象
            return new MessageAdapterContentHelpThinkBinding((ConstraintLayout) rootView, cardRoot,
                    clRoot, ivDecor, ivRefresh, tvItem1, tvItem2, tvItem3, tvRefresh, tvTitle);
        }
        // Only reachable through break, since the block ends in a return; converts the failing ID
        // to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
