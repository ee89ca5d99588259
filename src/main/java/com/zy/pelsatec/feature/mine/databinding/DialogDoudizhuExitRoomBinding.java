/*
 * Binds the dialog_doudizhu_exit_room layout to its FrameLayout root, two ImageViews and one
 * TextView. inflate creates the tree and hands it to bind. bind looks up iv_cancel, iv_confirm and
 * tv_exit_message in that order and constructs the binding only when all three exist. The first
 * missing id aborts the search and is reported by resource name in a NullPointerException.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class DialogDoudizhuExitRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvExitMessage;

  /**
   * Private, so instances come only from bind, after every view passed in has been found in the
   * tree.
   */
  private DialogDoudizhuExitRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivConfirm, @NonNull TextView tvExitMessage) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.tvExitMessage = tvExitMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoudizhuExitRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoudizhuExitRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the inflated root itself. The parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.dialog_doudizhu_exit_room, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null one throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoudizhuExitRoomBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById looks below rootView only, so none of these ids may sit on the root
      // element itself.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exit_message;
      TextView tvExitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExitMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of dialog_doudizhu_exit_room is not a
      // FrameLayout.
      return new DialogDoudizhuExitRoomBinding((FrameLayout) rootView, ivCancel, ivConfirm,
          tvExitMessage);
    }
    // If iv_cancel is missing, the message names iv_cancel even when the other two are missing as
    // well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
