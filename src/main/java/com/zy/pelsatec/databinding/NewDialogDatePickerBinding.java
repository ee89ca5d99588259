/*
 * Binds the new_dialog_date_picker layout by resolving seventeen child views under a
 * ConstraintLayout root once and keeping them in final fields. It requires the same view ids as
 * NewDialogDatePicker1Binding plus day_picker, month_picker and year_picker, typed as
 * NumberPickerView, so a layout lacking any of those three fails to bind here. Both inflate
 * overloads end in bind, the only caller of the private constructor. bind either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.NumberPickerView;

public final class NewDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like monthPicker and yearPicker, this comes from a generic lookup, so a view with this id that
   * is not a NumberPickerView makes bind throw ClassCastException instead of the missing-view
   * NullPointerException.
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
   * Parameters follow the field order and must line up with the argument list in bind: many share
   * the TextView type, so a swap would still compile and wire the wrong view.
   */
  private NewDialogDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPickerView dayPicker, @NonNull ImageView ivClose, @NonNull ImageView ivEditIcon,
      @NonNull ImageView ivQuestionIcon, @NonNull LinearLayout llPickerView,
      @NonNull NumberPickerView monthPicker, @NonNull TextView tvAge, @NonNull TextView tvAgeTips,
      @NonNull TextView tvMainTips, @NonNull TextView tvResult, @NonNull TextView tvSave,
      @NonNull TextView tvSeparator, @NonNull TextView tvStep, @NonNull TextView tvSubTips,
      @NonNull TextView tvTitle, @NonNull TextView tvZodiac,
      @NonNull NumberPickerView yearPicker) {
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
    // Delegates with a null parent and false, giving a detached view with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; parent, when
    // given, only supplies layout params. A true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.new_dialog_date_picker, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the inflated view stays
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogDatePickerBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing leaves the block with its id.
    int id;
    // Lookups run in the same order as the constructor's parameters, and when several views are
    // missing only the earliest is reported: with month_picker and year_picker both absent, the
    // message names month_picker.
    missingId: {
      id = R.id.day_picker;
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

      // All seventeen lookups succeeded, but the cast can still throw ClassCastException if
      // rootView is not a ConstraintLayout.
      return new NewDialogDatePickerBinding((ConstraintLayout) rootView, dayPicker, ivClose,
          ivEditIcon, ivQuestionIcon, llPickerView, monthPicker, tvAge, tvAgeTips, tvMainTips,
          tvResult, tvSave, tvSeparator, tvStep, tvSubTips, tvTitle, tvZodiac, yearPicker);
    }
    // id holds the value assigned just before the failed lookup; getResourceName gives its
    // package:type/name form, and an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
