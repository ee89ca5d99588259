/*
 * Wraps the banner_video layout, whose root view is itself the EmptyControlTxVideo player, so bind
 * does no child lookups and videoPlayer is the same object as the root.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;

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
    // Inflates against parent for its layout params without attaching it there.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    // Nothing else here would catch a null root: casting null succeeds, so without this check the
    // binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the one instance; a root of any other type throws ClassCastException.
    return new BannerVideoBinding((EmptyControlTxVideo) rootView,
        (EmptyControlTxVideo) rootView);
  }
}
