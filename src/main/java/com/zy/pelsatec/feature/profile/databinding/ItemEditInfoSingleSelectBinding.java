/*
 * Gives typed access to the views of the item_edit_info_single_select layout. Both inflate methods
 * end in bind, and bind can also be called directly on a view that is already inflated. bind
 * resolves one NumberPickerView, one LinearLayout and five TextView children in turn, then passes
 * them with the root to the private constructor. Every binding therefore holds a full set of
 * non-null final view references.
 */
package com.zy.pelsatec.feature.profile.databinding;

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

import com.zy.pelsatec.feature.profile.R;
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
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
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
    return rootView;
  }

  @NonNull
  public static ItemEditInfoSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView. The
    // parent still lets the inflater build layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_edit_info_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoSingleSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out of this block, skipping the return. The id last assigned then
    // identifies the culprit. For example, if last_step and ll_picker_view are found but next_step
    // is not, id equals R.id.next_step when the throw below runs.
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

      return new ItemEditInfoSingleSelectBinding((ConstraintLayout) rootView, lastStep, llPickerView,
          nextStep, singlePicker, tvMainTips, tvSave, tvSubTips);
    }
    // Only reachable through a break, so id is always the view that was not found. Its resource
    // name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
