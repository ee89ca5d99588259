/*
 * Binds the message_adapter_live layout, whose root is a ConstraintLayout, to one image view and
 * four text views. Either inflate method inflates the layout and passes the root to bind. bind
 * checks ivLive, tvDes, tvGoLive, tvLiveName and tvTitle in that order, and throws a
 * NullPointerException naming the first one missing. Only when all five exist does it build the
 * instance, whose fields are final.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four of the parameters are TextView, so swapping two arguments in the call inside bind would
   * still compile and bind the wrong views. The parameter order here must match that call.
   */
  private MessageAdapterLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLive,
      @NonNull TextView tvDes, @NonNull TextView tvGoLive, @NonNull TextView tvLiveName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.tvDes = tvDes;
    this.tvGoLive = tvGoLive;
    this.tvLiveName = tvLiveName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_adapter_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivLive;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvGoLive;
      TextView tvGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLive == null) {
        break missingId;
      }

      id = R.id.tvLiveName;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookups. A root of another ViewGroup type that
      // holds all five ids throws a ClassCastException here.
      return new MessageAdapterLiveBinding((ConstraintLayout) rootView, ivLive, tvDes, tvGoLive,
          tvLiveName, tvTitle);
    }
    // For example, a root missing only tvGoLive passes the ivLive and tvDes lookups, then leaves
    // the block with id set to R.id.tvGoLive, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
