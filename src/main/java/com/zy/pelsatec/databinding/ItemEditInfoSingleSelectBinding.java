/*
 * Binds the item_edit_info_single_select layout: one number picker, the step, save and tip text
 * views, and a picker container under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind. bind can also be called directly on a view inflated from this
 * layout. bind resolves each view by id in a fixed order, and the binding exists only if all of
 * them were found.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.NumberPickerView;

public final class ItemEditInfoSingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastStep;

  @NonNull
  public final LinearLayout llPickerView;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final NumberPickerView singlePicker;

  @NonNull
  public final TextView tvMainTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubTips;

  private ItemEditInfoSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastStep, @NonNull LinearLayout llPickerView, @NonNull TextView nextStep,
      @NonNull NumberPickerView singlePicker, @NonNull TextView tvMainTips,
      @NonNull TextView tvSave, @NonNull TextView tvSubTips) {
    this.rootView = rootView;
    this.lastStep = lastStep;
    this.llPickerView = llPickerView;
    this.nextStep = nextStep;
    this.singlePicker = singlePicker;
    this.tvMainTips = tvMainTips;
    this.tvSave = tvSave;
    this.tvSubTips = tvSubTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as it was given to bind.
    return rootView;
  }

  @NonNull
  public static ItemEditInfoSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToParent false
    // keeps the return value the inflated root itself. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.item_edit_info_single_select, parent, false);
    // A null parent together with attachToParent true fails here, since addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoSingleSelectBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup that returns null jumps past the return to the throw, leaving id set to the view
    // that was missing.
    missingId: {
      id = R.id.last_step;
      TextView lastStep = ViewBindings.findChildViewById(rootView, id);
      if (lastStep == null) {
        break missingId;
      }

      id = R.id.ll_picker_view;
      LinearLayout llPickerView = ViewBindings.findChildViewById(rootView, id);
      if (llPickerView == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.single_picker;
      NumberPickerView singlePicker = ViewBindings.findChildViewById(rootView, id);
      if (singlePicker == null) {
        break missingId;
      }

      id = R.id.tv_main_tips;
      TextView tvMainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sub_tips;
      TextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemEditInfoSingleSelectBinding((ConstraintLayout) rootView, lastStep, llPickerView,
          nextStep, singlePicker, tvMainTips, tvSave, tvSubTips);
    }
    // Only the first missing view is reported. For example, if last_step exists but ll_picker_view
    // does not, the message names ll_picker_view, and next_step onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
