/*
 * Binds the dialog_date_picker layout, a LinearLayout with cancel and sure buttons and three
 * NumberPickerView fields named for year, month and day, to typed fields. inflate creates the tree
 * and bind resolves the children in alphabetical order, reusing the root as container. A missing
 * child ends the binding with a NullPointerException naming its id.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.R;
import com.zy.gamlib.widgets.NumberPickerView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * The same LinearLayout as rootView, obtained by casting the root in bind rather than by id.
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
    // Inflation never attaches; addView does so only when attachToParent is true, and a null
    // parent is then not allowed.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The cast comes after cancel_btn is found, so a missing cancel_btn is reported even when
      // the root type is also wrong.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.day_picker;
      // NumberPickerView is the target type of this generic lookup, so a different view class
      // under day_picker throws ClassCastException.
      NumberPickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The arguments follow alphabetical field order, with day before month and year last;
      // swapping any two pickers here would silently bind the wrong view.
      return new DialogDatePickerBinding((LinearLayout) rootView, cancelBtn, container, dayPicker,
          monthPicker, sureBtn, yearPicker);
    }
    // id names the first child in lookup order that was missing, for example a name of the form
    // package:id/month_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
