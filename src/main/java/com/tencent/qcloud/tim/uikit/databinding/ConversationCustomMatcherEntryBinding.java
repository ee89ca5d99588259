/*
 * Wraps the conversation_custom_matcher_entry layout: an avatar image, content and title texts,
 * and the ConstraintLayout root. bind looks up the three children by id and reuses the root as
 * itemLeft, and the private constructor stores all of them. inflate delegates to bind, so both
 * paths enforce the same requirements.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationCustomMatcherEntryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final AppCompatTextView content;

  /**
   * Holds the same object as the root returned by getRoot, so changes through either reference
   * affect one view.
   */
  public final ConstraintLayout itemLeft;

  public final AppCompatTextView title;

  private ConversationCustomMatcherEntryBinding(ConstraintLayout rootView,
      ShapeableImageView avatar, AppCompatTextView content,
      ConstraintLayout itemLeft, AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.itemLeft = itemLeft;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConversationCustomMatcherEntryBinding inflate(LayoutInflater inflater) {
    // Produces a detached tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ConversationCustomMatcherEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent yet not attaching returns the layout root; this is the object bind casts to
    // ConstraintLayout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.conversation_custom_matcher_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationCustomMatcherEntryBinding bind(View rootView) {
    int id;
    // id is assigned before every break, so the error path always names a real lookup. Which of
    // avatar, content and title is reported depends on this order.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root's own id is not looked up: it becomes itemLeft by a direct cast. A
      // non-ConstraintLayout root throws ClassCastException here, before title is checked.
      ConstraintLayout itemLeft = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConversationCustomMatcherEntryBinding((ConstraintLayout) rootView, avatar, content,
          itemLeft, title);
    }
    // Example: a layout without a title view gets past avatar and content, then exits with id =
    // R.id.title, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
