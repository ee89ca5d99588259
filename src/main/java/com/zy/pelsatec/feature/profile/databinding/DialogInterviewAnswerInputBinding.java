/*
 * Gives typed access to the dialog_interview_answer_input layout: a LinearLayout root holding an
 * EditText, two TextViews and a Button. bind looks up answer_et, length_tv, question_tv and
 * save_btn in that order. It either builds the binding or throws a NullPointerException with the
 * name of the first missing id. Both inflate overloads end in bind.
 */
package com.zy.pelsatec.feature.profile.databinding;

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

import com.zy.pelsatec.feature.profile.R;

public final class DialogInterviewAnswerInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText is only exposed; no listener or length limit is attached here, so anything that
   * keeps lengthTv in step with its text lives outside this class.
   */
  @NonNull
  public final EditText answerEt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final Button saveBtn;

  /**
   * lengthTv and questionTv are both TextView, so their order in the constructor call in bind must
   * match these parameters or the fields swap silently.
   */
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
    // Standalone inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_interview_answer_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewAnswerInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // On each break, id names the lookup that returned null; on success the block returns and the
    // throw is never reached.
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
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes after all four lookups succeed.
      return new DialogInterviewAnswerInputBinding((LinearLayout) rootView, answerEt, lengthTv,
          questionTv, saveBtn);
    }
    // For an absent save_btn, the message ends with a name in the form package:id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
