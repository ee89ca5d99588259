/*
 * Gives typed access to the views of the item_interview_ask layout. The inflate overloads inflate
 * the layout, optionally attach it, and delegate to bind. bind finds three TextView children,
 * answer_btn, answer_tv and question_tv, and wraps them with the RelativeLayout root.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.profile.R;

public final class ItemInterviewAskBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerBtn;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView questionTv;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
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
    // The parent is used only to build layout params. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_interview_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewAskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out of this block with id left at that view. For example, if
    // answer_btn resolves but answer_tv does not, id is R.id.answer_tv.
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

      return new ItemInterviewAskBinding((RelativeLayout) rootView, answerBtn, answerTv,
          questionTv);
    }
    // Reached only through a break, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
