/*
 * Binds the new_dialog_date_picker1 layout by finding fourteen child views under a
 * ConstraintLayout root and storing them in final fields for direct use. Both inflate overloads
 * inflate the layout and pass its root to bind, or a caller can run bind on an existing view. Only
 * bind builds an instance, through the private constructor. A missing required view fails fast
 * with a NullPointerException naming its resource, so a returned binding never holds a null view.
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

public final class NewDialogDatePicker1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private NewDialogDatePicker1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivEditIcon, @NonNull ImageView ivQuestionIcon,
      @NonNull LinearLayout llPickerView, @NonNull TextView tvAge, @NonNull TextView tvAgeTips,
      @NonNull TextView tvMainTips, @NonNull TextView tvResult, @NonNull TextView tvSave,
      @NonNull TextView tvSeparator, @NonNull TextView tvStep, @NonNull TextView tvSubTips,
      @NonNull TextView tvTitle, @NonNull TextView tvZodiac) {
    this.rootView = rootView;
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
    // Passes a null parent, so the view is inflated with no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogDatePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root,
    // which bind needs; parent is still used to build layout params. Attaching is then done by
    // hand, and a true flag with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.new_dialog_date_picker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogDatePicker1Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing leaves the block with its id.
    int id;
    // Checks run in field order, so when several views are absent only the first is reported: with
    // both iv_close and tv_zodiac missing, the message names iv_close.
    missingId: {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all fourteen children were found.
      return new NewDialogDatePicker1Binding((ConstraintLayout) rootView, ivClose, ivEditIcon,
          ivQuestionIcon, llPickerView, tvAge, tvAgeTips, tvMainTips, tvResult, tvSave, tvSeparator,
          tvStep, tvSubTips, tvTitle, tvZodiac);
    }
    // Reached only through a break, with id holding the last id assigned; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
