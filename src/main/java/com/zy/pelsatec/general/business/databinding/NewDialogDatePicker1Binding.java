/*
 * Wraps the new_dialog_date_picker1 layout so callers reach its fifteen child views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * root that was inflated elsewhere. bind finds each child by ID in a fixed order and stops at the
 * first one that is absent. When every child is found, it passes them all to the private
 * constructor, which stores them once. The object holds no other state, and getRoot returns the
 * layout's root ConstraintLayout.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.general.business.R;

public final class NewDialogDatePicker1Binding implements ViewBinding {
  /**
   * The ViewBinding interface exposes this root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. It is non-null on any instance,
   * because bind refuses to build one while a lookup has failed.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivQuestionIcon;

  @NonNull
  public final LinearLayout llPickerView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTips;

  @NonNull
  public final TextView tvMainTips;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSubTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZodiac;

  /**
   * Instances come only from bind, which has already rejected null lookups, so the constructor
   * stores its arguments without checking them.
   */
  private NewDialogDatePicker1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose, @NonNull ImageView ivEditIcon,
      @NonNull ImageView ivQuestionIcon, @NonNull LinearLayout llPickerView,
      @NonNull TextView tvAge, @NonNull TextView tvAgeTips, @NonNull TextView tvMainTips,
      @NonNull TextView tvResult, @NonNull TextView tvSave, @NonNull TextView tvSeparator,
      @NonNull TextView tvStep, @NonNull TextView tvSubTips, @NonNull TextView tvTitle,
      @NonNull TextView tvZodiac) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivEditIcon = ivEditIcon;
    this.ivQuestionIcon = ivQuestionIcon;
    this.llPickerView = llPickerView;
    this.tvAge = tvAge;
    this.tvAgeTips = tvAgeTips;
    this.tvMainTips = tvMainTips;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
    this.tvSeparator = tvSeparator;
    this.tvStep = tvStep;
    this.tvSubTips = tvSubTips;
    this.tvTitle = tvTitle;
    this.tvZodiac = tvZodiac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogDatePicker1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogDatePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still shapes the root's layout parameters. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.new_dialog_date_picker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogDatePicker1Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if iv_close is absent, id is R.id.iv_close when the break skips the constructor, and the
    // exception names that resource.
    int id;
    missingId: {
      id = R.id.iv_background;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when no such ID exists there.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit_icon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.iv_question_icon;
      ImageView ivQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionIcon == null) {
        break missingId;
      }

      id = R.id.ll_picker_view;
      LinearLayout llPickerView = ViewBindings.findChildViewById(rootView, id);
      if (llPickerView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_tips;
      TextView tvAgeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTips == null) {
        break missingId;
      }

      id = R.id.tv_main_tips;
      TextView tvMainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTips == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_sub_tips;
      TextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      // This line runs only after all fifteen lookups succeed. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new NewDialogDatePicker1Binding((ConstraintLayout) rootView, ivBackground, ivClose,
          ivEditIcon, ivQuestionIcon, llPickerView, tvAge, tvAgeTips, tvMainTips, tvResult, tvSave,
          tvSeparator, tvStep, tvSubTips, tvTitle, tvZodiac);
    }
    // This runs only after a break. It turns the numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
