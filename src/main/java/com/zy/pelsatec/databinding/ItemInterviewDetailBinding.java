/*
 * Binds the item_interview_detail layout to typed fields: a ConstraintLayout root, answer and
 * question texts, a background image and a delete button. It has the same members and lookup order
 * as the answer-item binding but inflates its own layout resource. bind either returns a binding
 * with every view present or throws, naming the first missing id.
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

import com.zy.pelsatec.R;

public final class ItemInterviewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView questionTv;

  /**
   * Private, so bind is the only way to build an instance. Its arguments are the checked lookups
   * plus the root passed twice, once as rootView and once as itemView.
   */
  private ItemInterviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTv, @NonNull ImageView bgIv, @NonNull ImageView deleteBtn,
      @NonNull ConstraintLayout itemView, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.bgIv = bgIv;
    this.deleteBtn = deleteBtn;
    this.itemView = itemView;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching is a separate addView, so bind wraps the
    // inflated root and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_interview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // The root is reused as itemView through a cast, not a lookup, so it can never trigger the
      // missing-id path. A root that is not a ConstraintLayout throws ClassCastException here,
      // before question_tv is checked.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      return new ItemInterviewDetailBinding((ConstraintLayout) rootView, answerTv, bgIv, deleteBtn,
          itemView, questionTv);
    }
    // Reached only through a break, so id names the first failed lookup; with bg_iv and
    // question_tv both absent, bg_iv is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
