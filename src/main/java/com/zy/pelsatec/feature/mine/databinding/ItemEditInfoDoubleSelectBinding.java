/*
 * Gives typed access to the item_edit_info_double_select layout: a ConstraintLayout root with two
 * NumberPickerView widgets, a LinearLayout and five TextViews. inflate creates the layout and
 * passes the root to bind. bind checks eight ids in a fixed order, item_picker1 first and
 * tv_sub_tips last. It either returns a holder with every field set or throws naming the first id
 * it could not find. The field set matches ItemEditInfoSingleSelectBinding except that there are
 * two pickers here instead of single_picker.
 */
package com.zy.pelsatec.feature.mine.databinding;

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

import com.zy.pelsatec.feature.mine.R;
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

  /**
   * Private so construction only happens in bind after all eight views are confirmed present.
   */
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
    return rootView;
  }

  @NonNull
  public static ItemEditInfoDoubleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoDoubleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done below when requested. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_edit_info_double_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoDoubleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With eight sequential checks, a failure at item_picker2 means item_picker1 was found. The
    // exception then names item_picker2 even if later views such as tv_save are also missing.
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

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new ItemEditInfoDoubleSelectBinding((ConstraintLayout) rootView, itemPicker1,
          itemPicker2, lastStep, llPickerView, nextStep, tvMainTips, tvSave, tvSubTips);
    }
    // Turns the failing numeric id into its resource name, for example package:id/tv_main_tips, so
    // the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
