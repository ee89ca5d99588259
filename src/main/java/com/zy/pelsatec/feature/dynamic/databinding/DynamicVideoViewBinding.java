/*
 * Binds the dynamic video view layout, whose root is itself a MyTXCloudVideoView, so the binding
 * holds one view under two fields. bind does no id lookup. It rejects a null root and casts the
 * root, which throws ClassCastException if the layout root is of another type.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the resource 'dynamic_video_view.xml'.
 */
public final class DynamicVideoViewBinding implements ViewBinding {
  @NonNull
  private final MyTXCloudVideoView rootView;

  /**
   * Same reference as rootView: both are set from the single cast root in bind.
   */
  @NonNull
  public final MyTXCloudVideoView videoView;

  private DynamicVideoViewBinding(@NonNull MyTXCloudVideoView rootView,
      @NonNull MyTXCloudVideoView videoView) {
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
  public static DynamicVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicVideoViewBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null in both
    // fields. The message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MyTXCloudVideoView videoView = (MyTXCloudVideoView) rootView;

    return new DynamicVideoViewBinding((MyTXCloudVideoView) rootView, videoView);
  }
}
