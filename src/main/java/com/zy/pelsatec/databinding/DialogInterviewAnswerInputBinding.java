/*
 * Binds the dialog_interview_answer_input layout, which holds an EditText, two TextViews and a
 * Button under a LinearLayout root. An instance comes from either inflate overload or from bind on
 * an existing tree. bind checks answer_et, length_tv, question_tv and save_btn in that order and
 * stops at the first one absent, so any binding returned has all four fields filled.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogInterviewAnswerInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final Button saveBtn;

  private DialogInterviewAnswerInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerEt, @NonNull TextView lengthTv, @NonNull TextView questionTv,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.answerEt = answerEt;
    this.lengthTv = lengthTv;
    this.questionTv = questionTv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterviewAnswerInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added by hand only when asked. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_interview_answer_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewAnswerInputBinding bind(@NonNull View rootView) {
    // Every lookup first writes its id here, so when the block is left by break this holds the
    // missing view's id.
    int id;
    missingId: {
      id = R.id.answer_et;
      EditText answerEt = ViewBindings.findChildViewById(rootView, id);
      if (answerEt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      // The result is typed as Button, so a view with this id of an unrelated class fails with
      // ClassCastException instead of returning null.
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all four lookups succeeded.
      return new DialogInterviewAnswerInputBinding((LinearLayout) rootView, answerEt, lengthTv,
          questionTv, saveBtn);
    }
    // If question_tv is the first absent view, the message ends with id/question_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
