/*
 * Gives typed access to a ConstraintLayout message layout that holds two TextViews, with the root
 * itself exposed both as clRoot and through getRoot. inflate creates the layout and passes the
 * root to bind; bind casts the root, finds both text children, and only then builds the binding
 * through the private constructor.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageAdapterContentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same view as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvChatTips;

  @NonNull
  public final TextView tvClick;

  private MessageAdapterContentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvChatTips, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvChatTips = tvChatTips;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static MessageAdapterContentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment is a separate addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_content_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss leaves its id in "id".
    int id;
    missingId: {
      // This cast runs before the lookups, so a root of the wrong type throws ClassCastException
      // before any missing id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // If both children are missing, only tvChatTips is reported, because its break skips the
      // tvClick lookup.
      id = R.id.tvChatTips;
      TextView tvChatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTips == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      return new MessageAdapterContentWebBinding((ConstraintLayout) rootView, clRoot, tvChatTips,
          tvClick);
    }
    // Reached only by a break, with id still set to the id that was not found; getResourceName
    // turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
