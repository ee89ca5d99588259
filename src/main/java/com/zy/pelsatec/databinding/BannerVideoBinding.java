/*
 * Binds the banner_video layout, whose root element is itself an EmptyControlTxVideo. No child
 * lookup happens: bind casts the root and stores it twice, so getRoot() and videoPlayer return the
 * same object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  private final EmptyControlTxVideo rootView;

  @NonNull
  public final EmptyControlTxVideo videoPlayer;

  private BannerVideoBinding(@NonNull EmptyControlTxVideo rootView,
      @NonNull EmptyControlTxVideo videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public EmptyControlTxVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no child lookup whose failure would report a missing
    // view; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an EmptyControlTxVideo.
    EmptyControlTxVideo videoPlayer = (EmptyControlTxVideo) rootView;

    return new BannerVideoBinding((EmptyControlTxVideo) rootView, videoPlayer);
  }
}
