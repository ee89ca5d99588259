/*
 * Binds the message_adapter_content_game_guess layout, a ConstraintLayout holding two
 * AnimationImageView children. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds ivShowType, then ivShowType2, and constructs the holder only when both exist;
 * otherwise it throws with the missing ID's name.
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
 * MessageAdapterContentGameGuessBinding类 message_adapter_content_game_guess布局的绑定类
 */
public final class MessageAdapterContentGameGuessBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    /**
     * 显示类型的动画图片
     */
    public final AnimationImageView ivShowType;

    /**
     * 显示类型的动画图片
     */
    public final AnimationImageView ivShowType2;

    private MessageAdapterContentGameGuessBinding(ConstraintLayout rootView,
            AnimationImageView ivShowType, AnimationImageView ivShowType2) {
        this.rootView = rootView;
        this.ivShowType = ivShowType;
        this.ivShowType2 = ivShowType2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 根据LayoutInflater构建MessageAdapterContentGameGuessBinding对象
     *
     * @param inflater LayoutInflater对象
     * @return MessageAdapterContentGameGuessBinding对象
     */
    public static MessageAdapterContentGameGuessBinding inflate(
            LayoutInflater inflater) {
        // Delegates with no parent, so the root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * 根据LayoutInflater和父容器ViewGroup构建MessageAdapterContentGameGuessBinding对象
     *
     * @param inflater      LayoutInflater对象
     * @param parent        父容器ViewGroup
     * @param attachToParent 是否将View添加到父容器中
     * @return MessageAdapterContentGameGuessBinding对象
     */
    public static MessageAdapterContentGameGuessBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; that is left to the explicit addView. addView
        // throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.message_adapter_content_game_guess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 根据根视图构建MessageAdapterContentGameGuessBinding对象
     *
     * @param rootView 根视图
     * @return MessageAdapterContentGameGuessBinding对象
     */
    public static MessageAdapterContentGameGuessBinding bind(View rootView) {
        int id;
        // The two lookups run in order, and a null breaks out of this block with id still naming
        // that view. So if ivShowType is missing, ivShowType2 is never searched.
        missingId: {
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

            // Both fields are non-null here; the cast throws ClassCastException for a root of
            // another type.
            return new MessageAdapterContentGameGuessBinding((ConstraintLayout) rootView,
                    ivShowType, ivShowType2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
