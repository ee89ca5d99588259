/*
 * Inflates the dialog_date_picker layout and binds its year, month and day NumberPickerViews and
 * two TextViews under a LinearLayout root. inflate builds the tree and optionally attaches it.
 * bind then resolves each child by id, takes the root itself as container, and throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvadex.tianliao.R;
import com.zy.gamlib.widgets.NumberPickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Same object as the private root, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NumberPickerView dayPicker;

  @NonNull
  public final NumberPickerView monthPicker;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final NumberPickerView yearPicker;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout container, @NonNull NumberPickerView dayPicker,
      @NonNull NumberPickerView monthPicker, @NonNull TextView sureBtn,
      @NonNull NumberPickerView yearPicker) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.sureBtn = sureBtn;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run as cancel_btn, day_picker, month_picker, sure_btn, year_picker, so with several
    // missing the earliest in this order is the one reported; id keeps that value when a break
    // exits the block.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup, so it needs no id and cannot trigger the
      // missing-view error; a non-LinearLayout root throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.day_picker;
      NumberPickerView dayPicker = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPickerView monthPicker =
          (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPickerView yearPicker = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // container and the first argument refer to the same view, so the binding holds it twice.
      return new DialogDatePickerBinding((LinearLayout) rootView, cancelBtn, container, dayPicker,
          monthPicker, sureBtn, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
