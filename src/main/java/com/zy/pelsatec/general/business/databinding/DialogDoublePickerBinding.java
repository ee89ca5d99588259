/*
 * Wraps the dialog_double_picker layout: two NumberPickerView widgets and two TextViews under a
 * LinearLayout root. inflate creates the views and may attach them to a parent. bind looks each
 * child up by id in the order cancel, city, province, sure and builds the binding only when all
 * four exist. The binding only holds references; it sets no values or listeners on the pickers.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.general.business.R;
import com.zy.gamlib.widgets.NumberPickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDoublePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final NumberPickerView cityPicker;

  @NonNull
  public final NumberPickerView provincePicker;

  @NonNull
  public final TextView sureBtn;

  private DialogDoublePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull NumberPickerView cityPicker, @NonNull NumberPickerView provincePicker,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cityPicker = cityPicker;
    this.provincePicker = provincePicker;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoublePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller must add
    // getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoublePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent.
    // attachToParent is handled by the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_double_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoublePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.city_picker;
      NumberPickerView cityPicker = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      id = R.id.province_picker;
      // The result is cast straight to NumberPickerView. A different view class under
      // province_picker throws ClassCastException instead of taking the break.
      NumberPickerView provincePicker =
          (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root is cast last, after all four children are known to exist.
      return new DialogDoublePickerBinding((LinearLayout) rootView, cancelBtn, cityPicker,
          provincePicker, sureBtn);
    }
    // The message is "Missing required view with ID: " followed by the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
