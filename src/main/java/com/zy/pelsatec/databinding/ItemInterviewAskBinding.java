/*
 * Binds the item_interview_ask layout, a RelativeLayout root with three TextViews for an answer
 * button, an answer and a question, to typed fields. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up the three ids in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemInterviewAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerBtn;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView questionTv;

  private ItemInterviewAskBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerBtn,
      @NonNull TextView answerTv, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.answerTv = answerTv;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, with addView done afterwards, so bind gets the inflated root. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_interview_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewAskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the throw below, with id still set to the failed id. If only
    // question_tv is absent, both earlier lookups succeed and question_tv is the one reported.
    missingId: {
      id = R.id.answer_btn;
      TextView answerBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass, so a root of another
      // type ends in ClassCastException rather than the missing-id error.
      return new ItemInterviewAskBinding((RelativeLayout) rootView, answerBtn, answerTv,
          questionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
