/*
 * Binds the item_conversation_action_type layout, exposing an action image plus name and
 * description texts as typed fields. inflate builds the tree and hands the root to bind. bind
 * looks up the three children in a fixed order and either returns a complete binding or throws,
 * naming the first absent id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemConversationActionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvActionDes;

  @NonNull
  public final TextView tvActionName;

  private ItemConversationActionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAction, @NonNull TextView tvActionDes, @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvActionDes = tvActionDes;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationActionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here because attachToRoot is false. Attachment happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_action_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationActionTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Example: with tvActionDes absent, ivAction resolves, id becomes R.id.tvActionDes,
    // tvActionName is skipped, and the message names tvActionDes.
    missingId: {
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tvActionDes;
      TextView tvActionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDes == null) {
        break missingId;
      }

      id = R.id.tvActionName;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type fails with ClassCastException.
      return new ItemConversationActionTypeBinding((ConstraintLayout) rootView, ivAction,
          tvActionDes, tvActionName);
    }
    // getResourceName gives the package:type/entry name of the id the failing lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
