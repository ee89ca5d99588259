/*
 * Binds the message_adapter_content_chatterboxes layout, whose root is a ConstraintLayout holding
 * another ConstraintLayout, a RecyclerView, an image view and three text views. bind checks the
 * six ids in declaration order and stops at the first one missing, reporting its resource name in
 * a NullPointerException. When all six are present, it casts the root and hands everything to the
 * private constructor. The binding only stores references: it sets no adapter on the RecyclerView
 * and attaches no listeners, leaving that to callers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentChatterboxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewSelf;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rcvChatterBox;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAccept;

  private MessageAdapterContentChatterboxesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewSelf, @NonNull ImageView iv,
      @NonNull RecyclerView rcvChatterBox, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.clViewSelf = clViewSelf;
    this.iv = iv;
    this.rcvChatterBox = rcvChatterBox;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentChatterboxesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentChatterboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new ConstraintLayout itself, which bind needs
    // as its root. The parent gets the view separately below.
    View root = inflater.inflate(R.layout.message_adapter_content_chatterboxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentChatterboxesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.clViewSelf;
      ConstraintLayout clViewSelf = ViewBindings.findChildViewById(rootView, id);
      if (clViewSelf == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rcvChatterBox;
      // The generic lookup casts to RecyclerView on assignment, so an element of another class
      // under this id throws ClassCastException instead of reaching the null check.
      RecyclerView rcvChatterBox = ViewBindings.findChildViewById(rootView, id);
      if (rcvChatterBox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here. bind on a tree with a different root class
      // throws ClassCastException even though every child was found.
      return new MessageAdapterContentChatterboxesBinding((ConstraintLayout) rootView, clViewSelf,
          iv, rcvChatterBox, textView, textView3, tvAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
