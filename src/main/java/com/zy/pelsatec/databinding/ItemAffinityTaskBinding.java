/*
 * Holds typed references to the nine child views of the item_affinity_task layout: two avatar
 * panels, four image views and three text views under a ConstraintLayout root. inflate produces
 * the layout's root and passes it to bind, which checks the children one at a time in a fixed
 * order and either returns a holder with every field filled or throws naming the first missing id.
 * Callers read the public fields directly, and getRoot exposes the root.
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

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class ItemAffinityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivLeftFrame;

  @NonNull
  public final ImageView ivRightFrame;

  @NonNull
  public final ImageView ivTickLeft;

  @NonNull
  public final ImageView ivTickRight;

  @NonNull
  public final TextView tvGotoFinish;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  private ItemAffinityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel headLeft, @NonNull AvatarPanel headRight, @NonNull ImageView ivLeftFrame,
      @NonNull ImageView ivRightFrame, @NonNull ImageView ivTickLeft, @NonNull ImageView ivTickRight,
      @NonNull TextView tvGotoFinish, @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivLeftFrame = ivLeftFrame;
    this.ivRightFrame = ivRightFrame;
    this.ivTickLeft = ivTickLeft;
    this.ivTickRight = ivTickRight;
    this.tvGotoFinish = tvGotoFinish;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_affinity_task, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since addView is
    // called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when a break leaves this labeled block, it
    // still holds the id that failed; for example, if head_left and head_right resolve but
    // iv_left_frame is absent, the exception message names iv_left_frame and the later ids are
    // never looked up.
    missingId: {
      id = R.id.head_left;
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_left_frame;
      ImageView ivLeftFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFrame == null) {
        break missingId;
      }

      id = R.id.iv_right_frame;
      ImageView ivRightFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFrame == null) {
        break missingId;
      }

      id = R.id.iv_tick_left;
      ImageView ivTickLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTickLeft == null) {
        break missingId;
      }

      id = R.id.iv_tick_right;
      ImageView ivTickRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTickRight == null) {
        break missingId;
      }

      id = R.id.tv_goto_finish;
      TextView tvGotoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoFinish == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new ItemAffinityTaskBinding((ConstraintLayout) rootView, headLeft, headRight,
          ivLeftFrame, ivRightFrame, ivTickLeft, ivTickRight, tvGotoFinish, tvTaskDesc, tvTaskName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
