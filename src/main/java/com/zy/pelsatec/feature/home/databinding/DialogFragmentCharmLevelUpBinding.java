/*
 * Holds typed references to the views of the dialog_fragment_charm_level_up layout, so callers
 * reach each view through a field instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up all 27 required child views in a fixed
 * order and passes them to the private constructor. If any lookup fails, bind stops at that view
 * and throws with its resource name, so a returned binding always has every field set. Instances
 * keep no other state.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.home.R;

/**
 * Final, and built only through bind, so every instance comes from a layout that passed all 27
 * checks; its fields are final and never reassigned after construction.
 */
public final class DialogFragmentCharmLevelUpBinding implements ViewBinding {
  /**
   * The view that bind was given, kept private and exposed through getRoot; in the inflate path it
   * is the layout root, not the parent it may be added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every other public field below is set once in the constructor from a non-null lookup
   * result in bind, so it can be read without null checks for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogBackground;

  @NonNull
  public final ImageView ivHeaderHeart;

  @NonNull
  public final ImageView ivLevelArrow;

  @NonNull
  public final ImageView ivTextBenefitArrow;

  @NonNull
  public final ImageView ivVideoBenefitArrow;

  @NonNull
  public final ImageView ivVoiceBenefitArrow;

  @NonNull
  public final FrameLayout layoutBenefitPanel;

  @NonNull
  public final ConstraintLayout layoutLevels;

  @NonNull
  public final FrameLayout layoutNewLevel;

  @NonNull
  public final FrameLayout layoutOldLevel;

  @NonNull
  public final LinearLayout layoutTextBenefit;

  @NonNull
  public final LinearLayout layoutVideoBenefit;

  @NonNull
  public final LinearLayout layoutVoiceBenefit;

  @NonNull
  public final TextView tvBadgeLabel;

  @NonNull
  public final TextView tvBadgeLevel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmptyBenefit;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvNewLevel;

  @NonNull
  public final TextView tvNewLevelDesc;

  @NonNull
  public final TextView tvOldLevel;

  @NonNull
  public final TextView tvOldLevelDesc;

  @NonNull
  public final TextView tvTextBenefit;

  @NonNull
  public final TextView tvVideoBenefit;

  @NonNull
  public final TextView tvVoiceBenefit;

  /**
   * Private so that bind is the only way to build an instance. Its parameter order must match the
   * argument list in bind exactly, because many parameters share a type and a swap would still
   * compile but wire the wrong views.
   */
  private DialogFragmentCharmLevelUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivDialogBackground, @NonNull ImageView ivHeaderHeart,
      @NonNull ImageView ivLevelArrow, @NonNull ImageView ivTextBenefitArrow,
      @NonNull ImageView ivVideoBenefitArrow, @NonNull ImageView ivVoiceBenefitArrow,
      @NonNull FrameLayout layoutBenefitPanel, @NonNull ConstraintLayout layoutLevels,
      @NonNull FrameLayout layoutNewLevel, @NonNull FrameLayout layoutOldLevel,
      @NonNull LinearLayout layoutTextBenefit, @NonNull LinearLayout layoutVideoBenefit,
      @NonNull LinearLayout layoutVoiceBenefit, @NonNull TextView tvBadgeLabel,
      @NonNull TextView tvBadgeLevel, @NonNull TextView tvConfirm,
      @NonNull TextView tvEmptyBenefit, @NonNull TextView tvHeadline, @NonNull TextView tvNewLevel,
      @NonNull TextView tvNewLevelDesc, @NonNull TextView tvOldLevel,
      @NonNull TextView tvOldLevelDesc, @NonNull TextView tvTextBenefit,
      @NonNull TextView tvVideoBenefit, @NonNull TextView tvVoiceBenefit) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivClose = ivClose;
    this.ivDialogBackground = ivDialogBackground;
    this.ivHeaderHeart = ivHeaderHeart;
    this.ivLevelArrow = ivLevelArrow;
    this.ivTextBenefitArrow = ivTextBenefitArrow;
    this.ivVideoBenefitArrow = ivVideoBenefitArrow;
    this.ivVoiceBenefitArrow = ivVoiceBenefitArrow;
    this.layoutBenefitPanel = layoutBenefitPanel;
    this.layoutLevels = layoutLevels;
    this.layoutNewLevel = layoutNewLevel;
    this.layoutOldLevel = layoutOldLevel;
    this.layoutTextBenefit = layoutTextBenefit;
    this.layoutVideoBenefit = layoutVideoBenefit;
    this.layoutVoiceBenefit = layoutVoiceBenefit;
    this.tvBadgeLabel = tvBadgeLabel;
    this.tvBadgeLevel = tvBadgeLevel;
    this.tvConfirm = tvConfirm;
    this.tvEmptyBenefit = tvEmptyBenefit;
    this.tvHeadline = tvHeadline;
    this.tvNewLevel = tvNewLevel;
    this.tvNewLevelDesc = tvNewLevelDesc;
    this.tvOldLevel = tvOldLevel;
    this.tvOldLevelDesc = tvOldLevelDesc;
    this.tvTextBenefit = tvTextBenefit;
    this.tvVideoBenefit = tvVideoBenefit;
    this.tvVoiceBenefit = tvVoiceBenefit;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout; a caller that inflated
   * without attaching adds this view to its container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogFragmentCharmLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds the result in either case.
   */
  @NonNull
  public static DialogFragmentCharmLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can build layout params from it while
    // still returning the layout's own root; passing true would return parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_fragment_charm_level_up, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so attaching first does not change which views are found.
    return bind(root);
  }

  /**
   * Checks 27 view ids in the order of the fields and returns a binding only if all are found; the
   * first missing id decides the error message, so a layout lacking both ivClose and tvConfirm
   * reports ivClose.
   */
  @NonNull
  public static DialogFragmentCharmLevelUpBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit: each failed lookup breaks out past the
    // return, and the only way to leave the block normally is through the return at its end.
    missingId: {
      // Each lookup assigns id before searching so that, on a break, id names exactly the view
      // that was not found. The result type is inferred from the variable, so a view with this id
      // but a different class fails with ClassCastException rather than the missing-view error.
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDialogBackground;
      ImageView ivDialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBackground == null) {
        break missingId;
      }

      id = R.id.ivHeaderHeart;
      ImageView ivHeaderHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderHeart == null) {
        break missingId;
      }

      id = R.id.ivLevelArrow;
      ImageView ivLevelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelArrow == null) {
        break missingId;
      }

      id = R.id.ivTextBenefitArrow;
      ImageView ivTextBenefitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBenefitArrow == null) {
        break missingId;
      }

      id = R.id.ivVideoBenefitArrow;
      ImageView ivVideoBenefitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBenefitArrow == null) {
        break missingId;
      }

      id = R.id.ivVoiceBenefitArrow;
      ImageView ivVoiceBenefitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBenefitArrow == null) {
        break missingId;
      }

      id = R.id.layoutBenefitPanel;
      FrameLayout layoutBenefitPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefitPanel == null) {
        break missingId;
      }

      id = R.id.layoutLevels;
      ConstraintLayout layoutLevels = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevels == null) {
        break missingId;
      }

      id = R.id.layoutNewLevel;
      FrameLayout layoutNewLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewLevel == null) {
        break missingId;
      }

      id = R.id.layoutOldLevel;
      FrameLayout layoutOldLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldLevel == null) {
        break missingId;
      }

      id = R.id.layoutTextBenefit;
      LinearLayout layoutTextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBenefit == null) {
        break missingId;
      }

      id = R.id.layoutVideoBenefit;
      LinearLayout layoutVideoBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBenefit == null) {
        break missingId;
      }

      id = R.id.layoutVoiceBenefit;
      LinearLayout layoutVoiceBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceBenefit == null) {
        break missingId;
      }

      id = R.id.tvBadgeLabel;
      TextView tvBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeLabel == null) {
        break missingId;
      }

      id = R.id.tvBadgeLevel;
      TextView tvBadgeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeLevel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This view is required like the rest, so it must exist in the layout regardless of whether
      // it is visible at run time.
      id = R.id.tvEmptyBenefit;
      TextView tvEmptyBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBenefit == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tvNewLevel;
      TextView tvNewLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLevel == null) {
        break missingId;
      }

      id = R.id.tvNewLevelDesc;
      TextView tvNewLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvOldLevel;
      TextView tvOldLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLevel == null) {
        break missingId;
      }

      id = R.id.tvOldLevelDesc;
      TextView tvOldLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvTextBenefit;
      TextView tvTextBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBenefit == null) {
        break missingId;
      }

      id = R.id.tvVideoBenefit;
      TextView tvVideoBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoBenefit == null) {
        break missingId;
      }

      id = R.id.tvVoiceBenefit;
      TextView tvVoiceBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBenefit == null) {
        break missingId;
      }

      // The root is cast without a check; if the layout root is not a ConstraintLayout this throws
      // ClassCastException after all 27 lookups have passed.
      return new DialogFragmentCharmLevelUpBinding((ConstraintLayout) rootView, cardContainer,
          ivClose, ivDialogBackground, ivHeaderHeart, ivLevelArrow, ivTextBenefitArrow,
          ivVideoBenefitArrow, ivVoiceBenefitArrow, layoutBenefitPanel, layoutLevels, layoutNewLevel,
          layoutOldLevel, layoutTextBenefit, layoutVideoBenefit, layoutVoiceBenefit, tvBadgeLabel,
          tvBadgeLevel, tvConfirm, tvEmptyBenefit, tvHeadline, tvNewLevel, tvNewLevelDesc,
          tvOldLevel, tvOldLevelDesc, tvTextBenefit, tvVideoBenefit, tvVoiceBenefit);
    }
    // Reached only through a break. For example, if ivHeaderHeart is absent, id still holds
    // R.id.ivHeaderHeart from its lookup, and getResourceName turns it into a name of the form
    // package:id/ivHeaderHeart for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null, so callers of inflate or
    // bind either get a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
