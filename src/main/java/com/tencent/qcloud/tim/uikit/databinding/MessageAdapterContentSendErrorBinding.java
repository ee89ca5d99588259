/*
 * Gives typed access to the children of one inflated message layout: a ConstraintLayout root
 * holding two ImageViews, three TextViews and two plain Views. A caller either calls inflate,
 * which builds the layout and hands its root to bind, or calls bind on a root it already has. bind
 * looks up every required child before the private constructor stores them in final fields, so a
 * binding never holds a null view and its references cannot be swapped later.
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

public final class MessageAdapterContentSendErrorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as clRoot, because bind fills
   * both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGotoRecharge;

  @NonNull
  public final TextView tvGotoTask;

  @NonNull
  public final View viewRecharge;

  @NonNull
  public final View viewTask;

  private MessageAdapterContentSendErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivRecharge, @NonNull ImageView ivTask,
      @NonNull TextView tvDescribe, @NonNull TextView tvGotoRecharge, @NonNull TextView tvGotoTask,
      @NonNull View viewRecharge, @NonNull View viewTask) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRecharge = ivRecharge;
    this.ivTask = ivTask;
    this.tvDescribe = tvDescribe;
    this.tvGotoRecharge = tvGotoRecharge;
    this.tvGotoTask = tvGotoTask;
    this.viewRecharge = viewRecharge;
    this.viewTask = viewTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MessageAdapterContentSendErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentSendErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching; attaching happens below. When attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.message_adapter_content_send_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required child id is found; otherwise it throws and nothing
   * is stored.
   */
  @NonNull
  public static MessageAdapterContentSendErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss leaves its id in "id".
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivRecharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ivTask;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvGotoRecharge;
      TextView tvGotoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoRecharge == null) {
        break missingId;
      }

      id = R.id.tvGotoTask;
      TextView tvGotoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTask == null) {
        break missingId;
      }

      id = R.id.viewRecharge;
      View viewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewRecharge == null) {
        break missingId;
      }

      id = R.id.viewTask;
      View viewTask = ViewBindings.findChildViewById(rootView, id);
      if (viewTask == null) {
        break missingId;
      }

      return new MessageAdapterContentSendErrorBinding((ConstraintLayout) rootView, clRoot,
          ivRecharge, ivTask, tvDescribe, tvGotoRecharge, tvGotoTask, viewRecharge, viewTask);
    }
    // Reached only through a break, with id still set to the first lookup that failed. For
    // example, if ivRecharge is found and ivTask is not, id is R.id.ivTask, and getResourceName
    // turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
