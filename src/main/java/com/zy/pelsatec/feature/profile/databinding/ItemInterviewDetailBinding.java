/*
 * Gives typed access to the views of the item_interview_detail layout. The inflate overloads
 * inflate, optionally attach, and then call bind. bind finds the answer and question TextViews and
 * two ImageViews, uses the root itself as itemView, and builds the binding through the private
 * constructor.
 */
package com.zy.pelsatec.feature.profile.databinding;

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

import com.zy.pelsatec.feature.profile.R;

public final class ItemInterviewDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very object that is also held in itemView.
   */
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
   * Private, so only bind creates instances, and only once every view is non-null.
   */
  private ItemInterviewDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTv,
      @NonNull ImageView bgIv, @NonNull ImageView deleteBtn, @NonNull ConstraintLayout itemView,
      @NonNull TextView questionTv) {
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
    // The parent only supplies layout params. When attachToParent is true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_interview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id still pointing at that view. For example, if answer_tv and
    // bg_iv are found but delete_btn is not, id is R.id.delete_btn.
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

      // itemView is not a lookup. It is the root cast to ConstraintLayout, which throws a
      // ClassCastException here for any other root type, before question_tv is searched.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      return new ItemInterviewDetailBinding((ConstraintLayout) rootView, answerTv, bgIv, deleteBtn,
          itemView, questionTv);
    }
    // Only reached through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
