/*
 * Binds the message_adapter_content_push_dynamic layout: a LinearLayout root holding an image, a
 * play icon and two text views. inflate builds the views and forwards the root to bind. bind finds
 * the four children by id and constructs the binding only when none is missing; otherwise it
 * throws with the missing id's resource name.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterContentPushDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDynamicImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDynamicDes;

  @NonNull
  public final TextView tvDynamicTime;

  private MessageAdapterContentPushDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDynamicImage, @NonNull ImageView ivPlay, @NonNull TextView tvDynamicDes,
      @NonNull TextView tvDynamicTime) {
    this.rootView = rootView;
    this.ivDynamicImage = ivDynamicImage;
    this.ivPlay = ivPlay;
    this.tvDynamicDes = tvDynamicDes;
    this.tvDynamicTime = tvDynamicTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentPushDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentPushDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than the parent. Attachment
    // happens through addView, and only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.message_adapter_content_push_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentPushDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Children are searched in field order, and the first null breaks out with id naming it. For
      // example, a missing ivPlay leaves id as R.id.ivPlay, and tvDynamicDes is not searched.
      id = R.id.ivDynamicImage;
      ImageView ivDynamicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvDynamicDes;
      TextView tvDynamicDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDes == null) {
        break missingId;
      }

      id = R.id.tvDynamicTime;
      TextView tvDynamicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicTime == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or the cast throws.
      return new MessageAdapterContentPushDynamicBinding((LinearLayout) rootView, ivDynamicImage,
          ivPlay, tvDynamicDes, tvDynamicTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
