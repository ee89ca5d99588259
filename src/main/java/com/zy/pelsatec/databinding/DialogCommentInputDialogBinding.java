/*
 * Binds the comment input dialog's views to typed fields: a constraint container, a
 * TIMMentionEditText input, an emoji RecyclerView, a keyboard frame and a send button. inflate
 * builds the tree from dialog_comment_input_dialog and passes it to bind. bind checks five ids in
 * order and throws on the first absent view. getRoot returns the LinearLayout root.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.zy.pelsatec.R;

public final class DialogCommentInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout commentCl;

  /**
   * commentEt must be declared as TIMMentionEditText in the layout. If another class is used under
   * comment_et, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TIMMentionEditText commentEt;

  @NonNull
  public final RecyclerView emojiRcv;

  @NonNull
  public final FrameLayout keyboardFl;

  @NonNull
  public final TextView sendBtn;

  private DialogCommentInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout commentCl, @NonNull TIMMentionEditText commentEt,
      @NonNull RecyclerView emojiRcv, @NonNull FrameLayout keyboardFl, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.commentCl = commentCl;
    this.commentEt = commentEt;
    this.emojiRcv = emojiRcv;
    this.keyboardFl = keyboardFl;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. It is attached below
    // only on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_comment_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is comment_cl, comment_et, emoji_rcv, keyboard_fl, send_btn. Because id is updated
    // before each lookup, a missing emoji_rcv is reported as emoji_rcv even though the first two
    // views were found.
    missingId: {
      id = R.id.comment_cl;
      ConstraintLayout commentCl = ViewBindings.findChildViewById(rootView, id);
      if (commentCl == null) {
        break missingId;
      }

      id = R.id.comment_et;
      TIMMentionEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.emoji_rcv;
      RecyclerView emojiRcv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRcv == null) {
        break missingId;
      }

      id = R.id.keyboard_fl;
      FrameLayout keyboardFl = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFl == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Only the private
      // constructor builds instances, after all five views are confirmed present.
      return new DialogCommentInputDialogBinding((LinearLayout) rootView, commentCl, commentEt,
          emojiRcv, keyboardFl, sendBtn);
    }
    // getResourceName turns the failing id into its resource name so the exception states which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
