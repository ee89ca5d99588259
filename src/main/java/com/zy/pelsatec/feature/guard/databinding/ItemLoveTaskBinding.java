/*
 * Holds typed references to the views of the item_love_task layout: a RelativeLayout root and
 * fourteen descendants, made up of eight text views, three image views, a progress bar, a
 * ConstraintLayout and a nested RelativeLayout. Callers get an instance from inflate, which
 * inflates the layout and passes it to bind, or from bind directly with a view that is already
 * inflated. bind looks up each child by id in a fixed order and throws on the first one that is
 * absent, so every public field is non-null once an instance exists. The root has to be a
 * RelativeLayout, because bind casts it to one.
 */
package com.zy.pelsatec.feature.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.guard.R;

/**
 * 亲密度任务
 */
public final class ItemLoveTaskBinding implements ViewBinding {
  /**
   * Inflated root of the layout, returned by getRoot; the public fields below are its descendants,
   * looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allSignDayTv;

  @NonNull
  public final ImageView completeIv;

  @NonNull
  public final TextView currentProgressTv;

  @NonNull
  public final ImageView ivSignTask;

  @NonNull
  public final ImageView obtainedIv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView rewardNameTv;

  @NonNull
  public final TextView signDayTv;

  /**
   * The view with this id has to be a ConstraintLayout in the layout, otherwise the typed result
   * of findChildViewById fails with a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout signProgressRl;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final TextView taskRewardTv;

  @NonNull
  public final RelativeLayout taskRl;

  @NonNull
  public final TextView taskSignBtn;

  @NonNull
  public final TextView taskTitleTv;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ItemLoveTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView allSignDayTv,
      @NonNull ImageView completeIv, @NonNull TextView currentProgressTv,
      @NonNull ImageView ivSignTask, @NonNull ImageView obtainedIv, @NonNull ProgressBar progressbar,
      @NonNull TextView rewardNameTv, @NonNull TextView signDayTv,
      @NonNull ConstraintLayout signProgressRl, @NonNull TextView taskBtn,
      @NonNull TextView taskRewardTv, @NonNull RelativeLayout taskRl,
      @NonNull TextView taskSignBtn, @NonNull TextView taskTitleTv) {
    this.rootView = rootView;
    this.allSignDayTv = allSignDayTv;
    this.completeIv = completeIv;
    this.currentProgressTv = currentProgressTv;
    this.ivSignTask = ivSignTask;
    this.obtainedIv = obtainedIv;
    this.progressbar = progressbar;
    this.rewardNameTv = rewardNameTv;
    this.signDayTv = signDayTv;
    this.signProgressRl = signProgressRl;
    this.taskBtn = taskBtn;
    this.taskRewardTv = taskRewardTv;
    this.taskRl = taskRl;
    this.taskSignBtn = taskSignBtn;
    this.taskTitleTv = taskTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout_ attributes until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below, so the returned root is
    // the inflated layout itself rather than the parent; parent is still passed so the inflater
    // can build LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_love_task, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break on a null result leaves id naming the
    // view that was not found. Example: if all_sign_day_tv and complete_iv are found but
    // current_progress_tv is not, id still holds R.id.current_progress_tv when control reaches the
    // exception.
    missingId: {
      id = R.id.all_sign_day_tv;
      TextView allSignDayTv = ViewBindings.findChildViewById(rootView, id);
      if (allSignDayTv == null) {
        break missingId;
      }

      id = R.id.complete_iv;
      ImageView completeIv = ViewBindings.findChildViewById(rootView, id);
      if (completeIv == null) {
        break missingId;
      }

      id = R.id.current_progress_tv;
      TextView currentProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (currentProgressTv == null) {
        break missingId;
      }

      id = R.id.iv_sign_task;
      ImageView ivSignTask = ViewBindings.findChildViewById(rootView, id);
      if (ivSignTask == null) {
        break missingId;
      }

      id = R.id.obtained_iv;
      ImageView obtainedIv = ViewBindings.findChildViewById(rootView, id);
      if (obtainedIv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reward_name_tv;
      TextView rewardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameTv == null) {
        break missingId;
      }

      id = R.id.sign_day_tv;
      TextView signDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signDayTv == null) {
        break missingId;
      }

      id = R.id.sign_progress_rl;
      ConstraintLayout signProgressRl = ViewBindings.findChildViewById(rootView, id);
      if (signProgressRl == null) {
        break missingId;
      }

      id = R.id.task_btn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.task_reward_tv;
      TextView taskRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardTv == null) {
        break missingId;
      }

      id = R.id.task_rl;
      RelativeLayout taskRl = ViewBindings.findChildViewById(rootView, id);
      if (taskRl == null) {
        break missingId;
      }

      id = R.id.task_sign_btn;
      TextView taskSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskSignBtn == null) {
        break missingId;
      }

      id = R.id.task_title_tv;
      TextView taskTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemLoveTaskBinding((RelativeLayout) rootView, allSignDayTv, completeIv,
          currentProgressTv, ivSignTask, obtainedIv, progressbar, rewardNameTv, signDayTv,
          signProgressRl, taskBtn, taskRewardTv, taskRl, taskSignBtn, taskTitleTv);
    }
    // getResourceName turns the integer id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
