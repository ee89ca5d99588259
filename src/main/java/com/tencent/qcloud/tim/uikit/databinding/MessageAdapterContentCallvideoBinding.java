/*
 * Holds typed references to the three TextViews of the message_adapter_content_callvideo layout
 * under its LinearLayout root. Both inflate overloads end in bind, which looks up tv_call_video,
 * tv_content and tv_describe in that order. It builds the binding only when all three are found;
 * otherwise it throws a NullPointerException with the resource name of the first absent one.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentCallvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, assigned once by the constructor and non-null whenever an
   * instance exists.
   */
  @NonNull
  public final TextView tvCallVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  private MessageAdapterContentCallvideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCallVideo, @NonNull TextView tvContent, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.tvCallVideo = tvCallVideo;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentCallvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentCallvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_content_callvideo, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the binding still wraps the inflated root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentCallvideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_call_video;
      TextView tvCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVideo == null) {
        break missingId;
      }

      // After a successful tv_call_video lookup, id is overwritten, so a failure here reports
      // tv_content and not the earlier id.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView must also be a LinearLayout or the
      // cast throws.
      return new MessageAdapterContentCallvideoBinding((LinearLayout) rootView, tvCallVideo,
          tvContent, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
