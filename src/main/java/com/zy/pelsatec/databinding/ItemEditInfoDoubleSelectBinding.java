/*
 * Holds typed references to the views of the item_edit_info_double_select layout: two number
 * pickers, the step, save and tip text views, and their container, all under a ConstraintLayout
 * root. An instance comes from either inflate overload, which inflates the layout and hands the
 * root to bind, or from calling bind directly on a view already inflated from that layout. bind
 * looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find.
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

public final class ItemEditInfoDoubleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPickerView itemPicker1;

  @NonNull
  public final NumberPickerView itemPicker2;

  @NonNull
  public final TextView lastStep;

  @NonNull
  public final LinearLayout llPickerView;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView tvMainTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubTips;

  private ItemEditInfoDoubleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPickerView itemPicker1, @NonNull NumberPickerView itemPicker2,
      @NonNull TextView lastStep, @NonNull LinearLayout llPickerView, @NonNull TextView nextStep,
      @NonNull TextView tvMainTips, @NonNull TextView tvSave, @NonNull TextView tvSubTips) {
    this.rootView = rootView;
    this.itemPicker1 = itemPicker1;
    this.itemPicker2 = itemPicker2;
    this.lastStep = lastStep;
    this.llPickerView = llPickerView;
    this.nextStep = nextStep;
    this.tvMainTips = tvMainTips;
    this.tvSave = tvSave;
    this.tvSubTips = tvSubTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemEditInfoDoubleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoDoubleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // happens in the next step so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_edit_info_double_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoDoubleSelectBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. Lookups after it are never tried.
    missingId: {
      id = R.id.item_picker1;
      NumberPickerView itemPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPicker1 == null) {
        break missingId;
      }

      id = R.id.item_picker2;
      NumberPickerView itemPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPicker2 == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // view inflated from a different layout.
      return new ItemEditInfoDoubleSelectBinding((ConstraintLayout) rootView, itemPicker1,
          itemPicker2, lastStep, llPickerView, nextStep, tvMainTips, tvSave, tvSubTips);
    }
    // Example: if both pickers are found but last_step is not, id is R.id.last_step here, and the
    // message ends with that id's resource name, ending in id/last_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
