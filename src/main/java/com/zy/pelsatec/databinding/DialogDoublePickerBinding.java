/*
 * Binds the dialog_double_picker layout, a LinearLayout root holding two TextViews and two
 * NumberPickerView widgets, to final typed fields. Both inflate overloads build the tree and pass
 * it to bind, which resolves the four children in order. bind throws with the resource name of the
 * first child it cannot find, so a returned binding has every field set.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.NumberPickerView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoublePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView below, and only when attachToParent is
    // true; a null parent is then not allowed.
    View root = inflater.inflate(R.layout.dialog_double_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoublePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The lookup's type comes from the assignment, so a view with this id that is not a
      // NumberPickerView causes a ClassCastException instead of the missing-view message.
      id = R.id.city_picker;
      NumberPickerView cityPicker = ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      id = R.id.province_picker;
      NumberPickerView provincePicker = ViewBindings.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; no container field
      // is kept here.
      return new DialogDoublePickerBinding((LinearLayout) rootView, cancelBtn, cityPicker,
          provincePicker, sureBtn);
    }
    // Reached only through a break, with id holding the failed lookup, for example sure_btn when
    // both pickers were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
