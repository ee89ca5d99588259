/*
 * Binds the item_live_task_banner layout, a FrameLayout root holding a required ImageView and a
 * required ShimmerView. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up the two children and throws on the first one missing.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.view.ShimmerView;
import com.zentetec.trtc.talk.room.R;

public final class ItemLiveTaskBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the tuicore ShimmerView, so the view under shimmerView must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ShimmerView shimmerView;

  private ItemLiveTaskBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ShimmerView shimmerView) {
    this.rootView = rootView;
    this.image = image;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTaskBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTaskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_task_banner, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTaskBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found; any other root type throws
      // ClassCastException here.
      return new ItemLiveTaskBannerBinding((FrameLayout) rootView, image, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
