/*
 * Holds typed references to the image and shimmer views of one item layout whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass its root to bind, which finds
 * each child by id and constructs the object only when both are present. The constructor is
 * private, so every instance has non-null views.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;

public final class ItemLiveTaskBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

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
    // attachToRoot is false, so the parent only supplies layout params. The addView below does the
    // attaching, and attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_task_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTaskBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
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

      return new ItemLiveTaskBannerBinding((FrameLayout) rootView, image, shimmerView);
    }
    // Example: if image is found but shimmerView is not, id still holds R.id.shimmerView, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
