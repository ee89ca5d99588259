/*
 * Gives typed access to a LinearLayout message layout holding a ConstraintLayout, a RecyclerView
 * and three TextViews. inflate creates the tree and passes its root to bind, which finds the five
 * children in a fixed order and throws at the first miss. Only after all five are found does the
 * private constructor store them in final fields, so a binding never holds a partial set of views.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentVideoTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the child with this id must be one; a different layout class
   * fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout llInteractiveTopics;

  @NonNull
  public final RecyclerView rcvTopic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTitle;

  private MessageAdapterContentVideoTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llInteractiveTopics, @NonNull RecyclerView rcvTopic,
      @NonNull TextView tvContent, @NonNull TextView tvCountdown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llInteractiveTopics = llInteractiveTopics;
    this.rcvTopic = rcvTopic;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; the root joins a container only when the caller adds
   * it.
   */
  @NonNull
  public static MessageAdapterContentVideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is done separately
    // below, and it throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.message_adapter_content_video_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentVideoTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss leaves its id in "id".
    int id;
    missingId: {
      // Lookups stop at the first missing id. For example, if rcvTopic and tvCountdown are both
      // absent, the break at rcvTopic skips the rest and only rcvTopic is reported.
      id = R.id.llInteractiveTopics;
      ConstraintLayout llInteractiveTopics = ViewBindings.findChildViewById(rootView, id);
      if (llInteractiveTopics == null) {
        break missingId;
      }

      id = R.id.rcvTopic;
      // Assigned directly to a RecyclerView, so a child with this id of another type throws
      // ClassCastException rather than being reported as missing.
      RecyclerView rcvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopic == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // when every child is present.
      return new MessageAdapterContentVideoTopicBinding((LinearLayout) rootView,
          llInteractiveTopics, rcvTopic, tvContent, tvCountdown, tvTitle);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
