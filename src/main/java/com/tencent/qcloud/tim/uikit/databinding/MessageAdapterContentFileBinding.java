/*
 * Wraps the message_adapter_content_file layout in a typed holder: a LinearLayout root with a file
 * icon and three text views for name, size and status. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only after all four are found.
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

import com.tencent.qcloud.tim.uikit.R;

/**
 * MessageAdapterContentFileBinding类用于绑定消息内容中的文件相关视图组件
 */
public final class MessageAdapterContentFileBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView fileIconIv;

    public final TextView fileNameTv;

    public final TextView fileSizeTv;

    public final TextView fileStatusTv;

    private MessageAdapterContentFileBinding(LinearLayout rootView, ImageView fileIconIv,
            TextView fileNameTv, TextView fileSizeTv, TextView fileStatusTv) {
        this.rootView = rootView;
        this.fileIconIv = fileIconIv;
        this.fileNameTv = fileNameTv;
        this.fileSizeTv = fileSizeTv;
        this.fileStatusTv = fileStatusTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // 通过LayoutInflater获取MessageAdapterContentFileBinding实例的方法
    public static MessageAdapterContentFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // 通过LayoutInflater获取MessageAdapterContentFileBinding实例，并可选地将其添加到指定父视图中的方法
    public static MessageAdapterContentFileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, and parent only supplies layout params
        // here. The addView below runs only on request, so attachToParent true with a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.message_adapter_content_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // 将视图绑定到MessageAdapterContentFileBinding实例的方法
    public static MessageAdapterContentFileBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block, past the return, while id still
        // holds the failing ID. The error therefore names the first missing view: a missing
        // file_name_tv is reported before the size and status lookups run.
        missingId:
        {
            id = R.id.file_icon_iv;
            ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
            if (fileIconIv == null) {
                break missingId;
            }
            id = R.id.file_name_tv;
            TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fileNameTv == null) {
                break missingId;
            }
            id = R.id.file_size_tv;
            TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (fileSizeTv == null) {
                break missingId;
            }
            id = R.id.file_status_tv;
            TextView fileStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (fileStatusTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new MessageAdapterContentFileBinding((LinearLayout) rootView, fileIconIv, fileNameTv, fileSizeTv,
                    fileStatusTv);
        }
        // getResourceName gives the "package:type/entry" name of the ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
