/*
 * Binds the message_adapter_content_header layout, a LinearLayout whose only required child is the
 * load_message_bar ProgressBar. inflate inflates the layout and passes its root to bind. bind
 * needs no labeled block, because a single lookup decides between construction and the exception.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

/**
 * MessageAdapterContentHeaderBinding类用于管理MessageAdapterContentHeader的布局文件，并提供与视图绑定的方法。
 */
public final class MessageAdapterContentHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Never null once constructed, since bind throws before construction when the bar is absent.
     */
    public final ProgressBar loadMessageBar;

    private MessageAdapterContentHeaderBinding(LinearLayout rootView, ProgressBar loadMessageBar) {
        this.rootView = rootView;
        this.loadMessageBar = loadMessageBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // 通过inflater创建MessageAdapterContentHeader的布局文件，并返回MessageAdapterContentHeaderBinding对象
    public static MessageAdapterContentHeaderBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    // 通过inflater和ViewGroup创建MessageAdapterContentHeader的布局文件，并返回MessageAdapterContentHeaderBinding对象
    public static MessageAdapterContentHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and addView below attaches only when requested. A null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.message_adapter_content_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 将MessageAdapterContentHeader的布局文件与MessageAdapterContentHeaderBinding对象绑定，并返回MessageAdapterContentHeaderBinding对象
    public static MessageAdapterContentHeaderBinding bind(View rootView) {
        int id = R.id.load_message_bar;
        ProgressBar loadMessageBar = ViewBindings.findChildViewById(rootView, id);
        if (loadMessageBar == null) {
            // 如果布局文件中缺失需要绑定的控件，抛出异常
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new MessageAdapterContentHeaderBinding((LinearLayout) rootView, loadMessageBar);
    }
}
