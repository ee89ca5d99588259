/*
 * Wraps the layout_conversation_task layout, a FrameLayout root holding an ImageView and a
 * RecyclerView. The inflate overloads both end in bind, which looks up the ImageView first and the
 * RecyclerView second. It returns a binding only when both are found, and throws with the first
 * missing id otherwise.
 */
package com.zy.pelsatec.feature.chat.databinding;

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

import com.zy.pelsatec.feature.chat.R;

public final class LayoutConversationTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by id taskRcv; bind only looks it up and sets no adapter or layout manager on it.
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
    // parent only provides layout params during inflation; attachToParent decides on the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_conversation_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationTaskBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id when a view is missing.
    int id;
    // If imageView is missing, the break happens before taskRcv is looked up, so the error names
    // imageView even when both are absent.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.taskRcv;
      RecyclerView taskRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskRcv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found.
      return new LayoutConversationTaskBinding((FrameLayout) rootView, imageView, taskRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
