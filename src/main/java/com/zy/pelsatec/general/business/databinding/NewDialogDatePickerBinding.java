/*
 * Binds the new_dialog_date_picker layout's seventeen child views, three of them NumberPickerView
 * fields, to final fields. Callers inflate through either inflate overload, which finishes in
 * bind, or call bind directly on an existing root. bind checks the children one at a time in
 * alphabetical order of their IDs, from day_picker to year_picker, and throws on the first missing
 * one. Once every child is found, the private constructor stores them all. Only getRoot and the
 * public fields read that state afterwards.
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
import com.zy.gamlib.widgets.NumberPickerView;

public final class NewDialogDatePickerBinding implements ViewBinding {
  /**
   * This is the layout's root; the ViewBinding contract reads it back through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This NumberPickerView and the other view fields are never reassigned after construction.
   * Because bind validates every lookup first, none of them is null on a built instance.
   */
  @NonNull
  public final NumberPickerView dayPicker;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivQuestionIcon;

  @NonNull
  public final LinearLayout llPickerView;

  @NonNull
  public final NumberPickerView monthPicker;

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

  @NonNull
  public final NumberPickerView yearPicker;

  /**
   * The constructor is private so every instance passes through bind's checks. Its argument order
   * matches the order of the call in bind.
   */
  private NewDialogDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPickerView dayPicker, @NonNull ImageView ivClose,
      @NonNull ImageView ivEditIcon, @NonNull ImageView ivQuestionIcon,
      @NonNull LinearLayout llPickerView, @NonNull NumberPickerView monthPicker,
      @NonNull TextView tvAge, @NonNull TextView tvAgeTips, @NonNull TextView tvMainTips,
      @NonNull TextView tvResult, @NonNull TextView tvSave, @NonNull TextView tvSeparator,
      @NonNull TextView tvStep, @NonNull TextView tvSubTips, @NonNull TextView tvTitle,
      @NonNull TextView tvZodiac, @NonNull NumberPickerView yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.ivClose = ivClose;
    this.ivEditIcon = ivEditIcon;
    this.ivQuestionIcon = ivQuestionIcon;
    this.llPickerView = llPickerView;
    this.monthPicker = monthPicker;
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
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets a null parent, so the root is built without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attach set to false, so it returns the layout's root, which
    // bind needs. Attachment happens separately through addView, which throws NullPointerException
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.new_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogDatePickerBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump to the shared throw below, with id still
    // holding the failed ID. For example, if both day_picker and year_picker are absent,
    // day_picker is checked first, so the message names day_picker.
    int id;
    missingId: {
      id = R.id.day_picker;
      // findChildViewById looks through the descendants of rootView and gives null when the ID is
      // not present.
      NumberPickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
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

      id = R.id.month_picker;
      NumberPickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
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

      id = R.id.year_picker;
      NumberPickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Reaching this line means all seventeen views were found. Casting rootView throws
      // ClassCastException if the layout's root is some other type.
      return new NewDialogDatePickerBinding((ConstraintLayout) rootView, dayPicker, ivClose,
          ivEditIcon, ivQuestionIcon, llPickerView, monthPicker, tvAge, tvAgeTips, tvMainTips,
          tvResult, tvSave, tvSeparator, tvStep, tvSubTips, tvTitle, tvZodiac, yearPicker);
    }
    // The message reports the resource name of the last ID tried, which is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
