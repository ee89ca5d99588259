/*
 * Binds the dialog_conversation_filter layout, a LinearLayout root holding four TextViews, to
 * typed fields. inflate creates the view tree, and bind resolves each TextView by ID in a fixed
 * order. It returns a binding only when all four exist; otherwise it throws with the resource name
 * of the first missing one.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogConversationFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnReply;

  @NonNull
  public final TextView tvUnReplySelf;

  private DialogConversationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCloseNum, @NonNull TextView tvTime, @NonNull TextView tvUnReply,
      @NonNull TextView tvUnReplySelf) {
    this.rootView = rootView;
    this.tvCloseNum = tvCloseNum;
    this.tvTime = tvTime;
    this.tvUnReply = tvUnReply;
    this.tvUnReplySelf = tvUnReplySelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attachment happens through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_conversation_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationFilterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the exception path can report which ID failed.
    int id;
    // Breaking out skips the return. For example, a layout lacking tv_unReply leaves id at
    // R.id.tv_unReply, after tv_close_num and tv_time were already found.
    missingId: {
      id = R.id.tv_close_num;
      TextView tvCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unReply;
      TextView tvUnReply = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReply == null) {
        break missingId;
      }

      id = R.id.tv_unReply_self;
      TextView tvUnReplySelf = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReplySelf == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new DialogConversationFilterBinding((LinearLayout) rootView, tvCloseNum, tvTime,
          tvUnReply, tvUnReplySelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
