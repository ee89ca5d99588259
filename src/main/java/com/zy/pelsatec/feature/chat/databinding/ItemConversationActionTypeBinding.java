/*
 * Binds the item_conversation_action_type layout, a ConstraintLayout root with one image and two
 * text views, to typed fields. inflate creates the views, optionally attaches them and calls bind.
 * bind finds ivAction, tvActionDes and tvActionName in that order and builds the instance once all
 * three exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationActionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching and returning the parent; the optional attach
    // follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_conversation_action_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationActionTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks with id set to that view's id; if only tvActionName is missing,
    // the two earlier lookups succeed and the message ends with id/tvActionName.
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

      return new ItemConversationActionTypeBinding((ConstraintLayout) rootView, ivAction,
          tvActionDes, tvActionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
