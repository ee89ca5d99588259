/*
 * Wraps the conversation_custom_head_system layout as six typed child views plus its
 * ConstraintLayout root. Either inflate or bind can create an instance: inflate builds the view
 * tree and then hands it to bind, and bind finds each child by id and passes them all to the
 * private constructor. Every field is final and set once, so an instance always refers to the one
 * tree it was built from.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationCustomHeadSystemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivSystem;

  public final ImageView ivSystemIcon;

  public final TextView tvSystemMsg;

  public final TextView tvSystemTime;

  public final TextView tvSystemTitle;

  public final TextView tvSystemUnRead;

  private ConversationCustomHeadSystemBinding(ConstraintLayout rootView,
      ImageView ivSystem, ImageView ivSystemIcon, TextView tvSystemMsg,
      TextView tvSystemTime, TextView tvSystemTitle,
      TextView tvSystemUnRead) {
    this.rootView = rootView;
    this.ivSystem = ivSystem;
    this.ivSystemIcon = ivSystemIcon;
    this.tvSystemMsg = tvSystemMsg;
    this.tvSystemTime = tvSystemTime;
    this.tvSystemTitle = tvSystemTitle;
    this.tvSystemUnRead = tvSystemUnRead;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConversationCustomHeadSystemBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  public static ConversationCustomHeadSystemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become params that suit that parent.
    // False defers attaching, so inflate returns the layout root rather than the parent, which is
    // the view bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.conversation_custom_head_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationCustomHeadSystemBinding bind(View rootView) {
    int id;
    // Any missing view breaks out of this labeled block to the error path. id always holds the
    // last id tried, so the message names the first view not found in lookup order.
    missingId: {
      id = R.id.ivSystem;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.ivSystemIcon;
      ImageView ivSystemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemIcon == null) {
        break missingId;
      }

      id = R.id.tvSystemMsg;
      TextView tvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      id = R.id.tvSystemTime;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tvSystemTitle;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      id = R.id.tvSystemUnRead;
      TextView tvSystemUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemUnRead == null) {
        break missingId;
      }

      // The cast assumes the top element of the tree is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ConversationCustomHeadSystemBinding((ConstraintLayout) rootView, ivSystem,
          ivSystemIcon, tvSystemMsg, tvSystemTime, tvSystemTitle, tvSystemUnRead);
    }
    // Example: if only tvSystemTime is absent, the block exits with id = R.id.tvSystemTime, and
    // getResourceName gives a name in package:id/tvSystemTime form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
