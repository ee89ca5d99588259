/*
 * Binds the item_edit_info_single_select layout: a ConstraintLayout root with one
 * NumberPickerView, a LinearLayout and five TextViews. inflate creates the view tree and forwards
 * the root to bind. bind checks last_step, ll_picker_view, next_step, single_picker, tv_main_tips,
 * tv_save and tv_sub_tips in that order. It returns a holder with all seven views or throws naming
 * the first id that was absent. The shared ids match those of ItemEditInfoDoubleSelectBinding, but
 * the lookup order differs, so the same broken layout can report a different missing id in each
 * class.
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

  /**
   * Only bind constructs this, after all seven lookups succeeded, so every field is non-null.
   */
  private ItemEditInfoSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastStep, @NonNull LinearLayout llPickerView, @NonNull TextView nextStep,
      @NonNull NumberPickerView singlePicker, @NonNull TextView tvMainTips, @NonNull TextView tvSave,
      @NonNull TextView tvSubTips) {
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
    return rootView;
  }

  @NonNull
  public static ItemEditInfoSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation leaves the choice to the branch below, while the parent still
    // provides LayoutParams. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_edit_info_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoSingleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order here begins with last_step, so if both last_step and single_picker are missing,
    // last_step is the one reported.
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

      // All seven found. The cast fails with ClassCastException if the bound root is not a
      // ConstraintLayout.
      return new ItemEditInfoSingleSelectBinding((ConstraintLayout) rootView, lastStep, llPickerView,
          nextStep, singlePicker, tvMainTips, tvSave, tvSubTips);
    }
    // id is the value that failed its lookup; its resource name, such as package:id/single_picker,
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
