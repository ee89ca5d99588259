/*
 * Binds the item_drill_top_view layout, a ConstraintLayout root with sixteen required children:
 * six image views, a Guideline, a ProgressBar, an SVGAImageView from the svgaplayer library, and
 * seven text views. inflate creates the tree and passes its root to bind. bind looks each child up
 * in a fixed sequence and stops at the first one absent, throwing with that ID's resource name.
 * Because the constructor runs only after all sixteen lookups succeed, every public field of a
 * built instance is set and never null.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.membership.R;

public final class ItemDrillTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrillLevel;

  @NonNull
  public final ImageView ivDrillName;

  @NonNull
  public final ImageView ivGradingPoint;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTopLevelStatus;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ProgressBar progressBarDrill;

  @NonNull
  public final SVGAImageView svgDrill;

  @NonNull
  public final TextView tvCannotCheck;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvDistanceTips;

  @NonNull
  public final TextView tvGradingPoint;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNotDrillTips;

  @NonNull
  public final TextView tvRemainTime1;

  /**
   * Private and only called from bind once all sixteen children are found; the fields are final,
   * so references are fixed for the binding's life.
   */
  private ItemDrillTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDrillLevel, @NonNull ImageView ivDrillName,
      @NonNull ImageView ivGradingPoint, @NonNull ImageView ivLevel,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivTopLevelStatus,
      @NonNull Guideline leftGuideline, @NonNull ProgressBar progressBarDrill,
      @NonNull SVGAImageView svgDrill, @NonNull TextView tvCannotCheck,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvDistanceTips,
      @NonNull TextView tvGradingPoint, @NonNull TextView tvNextLevel,
      @NonNull TextView tvNotDrillTips, @NonNull TextView tvRemainTime1) {
    this.rootView = rootView;
    this.ivDrillLevel = ivDrillLevel;
    this.ivDrillName = ivDrillName;
    this.ivGradingPoint = ivGradingPoint;
    this.ivLevel = ivLevel;
    this.ivQuestion = ivQuestion;
    this.ivTopLevelStatus = ivTopLevelStatus;
    this.leftGuideline = leftGuideline;
    this.progressBarDrill = progressBarDrill;
    this.svgDrill = svgDrill;
    this.tvCannotCheck = tvCannotCheck;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvDistanceTips = tvDistanceTips;
    this.tvGradingPoint = tvGradingPoint;
    this.tvNextLevel = tvNextLevel;
    this.tvNotDrillTips = tvNotDrillTips;
    this.tvRemainTime1 = tvRemainTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrillTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrillTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent, while parent
    // still supplies layout params; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_drill_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrillTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for, so a break out of this labeled
    // block leaves it naming the child that was not found. findChildViewById is generic, so a view
    // with the right ID but a different class throws ClassCastException at the assignment.
    missingId: {
      id = R.id.iv_drill_level;
      ImageView ivDrillLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillLevel == null) {
        break missingId;
      }

      id = R.id.iv_drill_name;
      ImageView ivDrillName = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillName == null) {
        break missingId;
      }

      id = R.id.iv_grading_point;
      ImageView ivGradingPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivGradingPoint == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_top_level_status;
      ImageView ivTopLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLevelStatus == null) {
        break missingId;
      }

      // A Guideline is still a view in the hierarchy, so it is found by ID like the others, and
      // its absence aborts binding too.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar_drill;
      ProgressBar progressBarDrill = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDrill == null) {
        break missingId;
      }

      // Resolved like the other children; the field type only requires the view under this ID to
      // be an SVGAImageView.
      id = R.id.svgDrill;
      SVGAImageView svgDrill = ViewBindings.findChildViewById(rootView, id);
      if (svgDrill == null) {
        break missingId;
      }

      id = R.id.tv_cannot_check;
      TextView tvCannotCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotCheck == null) {
        break missingId;
      }

      id = R.id.tv_current_level;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_distance_tips;
      TextView tvDistanceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTips == null) {
        break missingId;
      }

      id = R.id.tv_grading_point;
      TextView tvGradingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGradingPoint == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_not_drill_tips;
      TextView tvNotDrillTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDrillTips == null) {
        break missingId;
      }

      id = R.id.tv_remain_time1;
      TextView tvRemainTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; all sixteen
      // children are passed in constructor parameter order.
      return new ItemDrillTopViewBinding((ConstraintLayout) rootView, ivDrillLevel, ivDrillName,
          ivGradingPoint, ivLevel, ivQuestion, ivTopLevelStatus, leftGuideline, progressBarDrill,
          svgDrill, tvCannotCheck, tvCurrentLevel, tvDistanceTips, tvGradingPoint, tvNextLevel,
          tvNotDrillTips, tvRemainTime1);
    }
    // Example: if the first fifteen lookups succeed and tv_remain_time1 is missing, id is
    // R.id.tv_remain_time1 and the message names it. A miss on iv_drill_name instead stops after
    // the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
