/*
 * Wraps the dialog_conversation_manage layout, holding typed references to two RecyclerViews and
 * two TextViews under a ConstraintLayout root. Both inflate overloads build the tree and pass it
 * to bind. bind resolves the four ids in order and builds the instance only when all are present.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConversationManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvAction;

  @NonNull
  public final RecyclerView rcvType;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvType;

  private DialogConversationManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvAction, @NonNull RecyclerView rcvType, @NonNull TextView tvOther,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.rcvAction = rcvAction;
    this.rcvType = rcvType;
    this.tvOther = tvOther;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The view is added to it afterwards only
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_conversation_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationManageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run rcvAction, rcvType, tvOther, then tvType, and the first null ends the block.
    missingId: {
      id = R.id.rcvAction;
      RecyclerView rcvAction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvAction == null) {
        break missingId;
      }

      id = R.id.rcvType;
      RecyclerView rcvType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvType == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another type throws
      // ClassCastException here rather than earlier.
      return new DialogConversationManageBinding((ConstraintLayout) rootView, rcvAction, rcvType,
          tvOther, tvType);
    }
    // For example, if only tvOther is missing, id holds R.id.tvOther and the message ends with
    // that id's package:id/tvOther name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
