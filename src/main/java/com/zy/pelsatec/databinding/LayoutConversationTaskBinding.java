/*
 * Wraps the conversation task layout, a FrameLayout holding an image view and a task RecyclerView,
 * in typed fields. bind resolves imageView then taskRcv and throws naming the first one missing,
 * so a returned binding always has both.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class LayoutConversationTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Nothing here sets an adapter or layout manager on it; the caller must set both before it can
   * show items.
   */
  @NonNull
  public final RecyclerView taskRcv;

  private LayoutConversationTaskBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView taskRcv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.taskRcv = taskRcv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate keeps the FrameLayout root as the return value for bind; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_conversation_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.taskRcv;
      RecyclerView taskRcv = ViewBindings.findChildViewById(rootView, id);
      if (taskRcv == null) {
        break missingId;
      }

      // A root of a type other than FrameLayout throws ClassCastException here, after both
      // children were found.
      return new LayoutConversationTaskBinding((FrameLayout) rootView, imageView, taskRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
