/*
 * Binds the message_adapter_content_game_sieve layout: a ConstraintLayout root with two
 * AnimationImageView children. bind resolves them by ID, and inflate calls bind after inflating
 * the layout.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.view.AnimationImageView;

/**
 * MessageAdapterContentGameSieveBinding：message_adapter_content_game_sieve布局的绑定类
 */
public final class MessageAdapterContentGameSieveBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * ivShowType：展示类型的动画图片
     */
    public final AnimationImageView ivShowType;

    /**
     * ivShowType2：展示类型的动画图片
     */
    public final AnimationImageView ivShowType2;

    private MessageAdapterContentGameSieveBinding(ConstraintLayout rootView, AnimationImageView ivShowType,
            AnimationImageView ivShowType2) {
        this.rootView = rootView;
        this.ivShowType = ivShowType;
        this.ivShowType2 = ivShowType2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MessageAdapterContentGameSieveBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    public static MessageAdapterContentGameSieveBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent only supplying layout params. The addView below attaches
        // the view when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.message_adapter_content_game_sieve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MessageAdapterContentGameSieveBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out to the throw with id on the failing ID. With only
        // ivShowType2 missing, ivShowType is found first and the message names ivShowType2.
        missingId:
        {
            id = R.id.ivShowType;
            AnimationImageView ivShowType = ViewBindings.findChildViewById(rootView, id);
            if (ivShowType == null) {
                break missingId;
            }

            id = R.id.ivShowType2;
            AnimationImageView ivShowType2 = ViewBindings.findChildViewById(rootView, id);
            if (ivShowType2 == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; requires the root to be a ConstraintLayout.
            return new MessageAdapterContentGameSieveBinding((ConstraintLayout) rootView,
                    ivShowType, ivShowType2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing ID, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
