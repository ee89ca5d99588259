/*
 * Binds the message_adapter_content_city layout: a LinearLayout root with four image views and
 * three text views, all required. Either inflate overload inflates the resource and passes the
 * root to bind. bind walks the seven ids in the order the fields are declared, and a single
 * missing id aborts with a NullPointerException naming it, so a returned object never holds a null
 * field. Views are only stored; content, visibility and click handling are up to callers.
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

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * ivLeft and ivRight come from the ids iv_left and iv_right, so these camel-case field names
   * differ from the snake-case ids used in bind.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCloseNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescribe;

  private MessageAdapterContentCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvCloseNum, @NonNull TextView tvContent,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvCloseNum = tvCloseNum;
    this.tvContent = tvContent;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, for callers that add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never attached by the
    // inflater, so the result is always the layout's own root.
    View root = inflater.inflate(R.layout.message_adapter_content_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentCityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_close_num;
      TextView tvCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_describe is absent, the six views found before it are
      // discarded and the exception reports tv_describe.
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      return new MessageAdapterContentCityBinding((LinearLayout) rootView, imageView2, imageView3,
          ivLeft, ivRight, tvCloseNum, tvContent, tvDescribe);
    }
    // Runs only after a break, with id holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
