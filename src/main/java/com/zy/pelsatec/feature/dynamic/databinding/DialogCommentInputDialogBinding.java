/*
 * Binds the views of the comment input dialog layout to typed fields, so callers reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind, which can also be called directly on a root that is already inflated. bind finds five
 * child views by id and throws on the first one missing; otherwise it builds the instance. Every
 * field is final and set once in the private constructor, so a binding always refers to one fixed
 * view tree.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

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

import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the resource 'dialog_comment_input_dialog.xml'.
 */
public final class DialogCommentInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout commentCl;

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
      @NonNull RecyclerView emojiRcv, @NonNull FrameLayout keyboardFl,
      @NonNull TextView sendBtn) {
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
    // Inflates without a parent, so the root gets no layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent. The attach, when asked for, is done after inflation by addView, so parent must be
    // non-null whenever attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_comment_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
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

      return new DialogCommentInputDialogBinding((LinearLayout) rootView, commentCl, commentEt,
          emojiRcv, keyboardFl, sendBtn);
    }
    // For example, if comment_et is absent, id still holds R.id.comment_et at the break, and
    // getResourceName turns it into a name of the form package:id/comment_et for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
