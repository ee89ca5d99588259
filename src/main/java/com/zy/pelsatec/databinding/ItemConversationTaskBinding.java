/*
 * Binds a conversation task row: a ConstraintLayout root holding two ImageViews, a RadiusTextView
 * and a task-name TextView. Either inflate overload creates the row and passes it to bind. bind
 * fetches the children by id in field order and stops at the first one it cannot find, naming it
 * in a NullPointerException. A finished binding holds direct references, so the row's icon, status
 * and name can be set without further searches.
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

import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemConversationTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final RadiusTextView statusTv;

  @NonNull
  public final TextView taskNameTv;

  private ItemConversationTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconIv, @NonNull ImageView statusIv, @NonNull RadiusTextView statusTv,
      @NonNull TextView taskNameTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.taskNameTv = taskNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent's layout params while keeping
    // the add optional; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTaskBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id set to the child that was not found, for the message
    // below.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      RadiusTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.taskNameTv;
      TextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
      if (taskNameTv == null) {
        break missingId;
      }

      // Assumes the row root is a ConstraintLayout; any other root type throws ClassCastException
      // here, after every lookup has succeeded.
      return new ItemConversationTaskBinding((ConstraintLayout) rootView, iconIv, statusIv,
          statusTv, taskNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
