/*
 * View binding for dynamic_video_view, whose root view is itself the MyTXCloudVideoView. getRoot
 * and videoView therefore return the same object. inflate builds the layout, optionally adds it to
 * the parent, and then bind casts the root into both fields.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;
import com.zy.pelsatec.R;

public final class DynamicVideoViewBinding implements ViewBinding {

    @NonNull
    private final MyTXCloudVideoView rootView;

    @NonNull
    public final MyTXCloudVideoView videoView;

    private DynamicVideoViewBinding(@NonNull MyTXCloudVideoView rootView, @NonNull MyTXCloudVideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public MyTXCloudVideoView getRoot() {
        return rootView;
    }

    @NonNull
    public static DynamicVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DynamicVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters, but the view is never attached during inflation; it
        // is added below instead. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dynamic_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DynamicVideoViewBinding bind(@NonNull View rootView) {
        // Explicit check that throws a NullPointerException with the message rootView, even though
        // the parameter is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a MyTXCloudVideoView, or this cast throws ClassCastException.
        MyTXCloudVideoView videoView = (MyTXCloudVideoView) rootView;

        return new DynamicVideoViewBinding((MyTXCloudVideoView) rootView, videoView);
    }
}
