/*
 * Gives typed access to the views of the item_edit_info_double_select layout. A caller either
 * inflates the layout with one of the two inflate methods, which both end in bind, or passes a
 * view that is already inflated straight to bind. bind resolves two NumberPickerView children, one
 * LinearLayout and five TextView children, then hands them and the root to the private
 * constructor. The result is a set of final references that are all set once a binding exists.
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
   * Private so that bind is the only way to build an instance, which is why no field can be null
   * afterwards.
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
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoDoubleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false so the inflater can build layout
    // params from it, while attaching is left to the addView below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_edit_info_double_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoDoubleSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw, with id still
    // holding the id that was being searched. For example, if both pickers are found but last_step
    // is not, id is R.id.last_step at the break, and that name ends up in the message.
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

      return new ItemEditInfoDoubleSelectBinding((ConstraintLayout) rootView, itemPicker1,
          itemPicker2, lastStep, llPickerView, nextStep, tvMainTips, tvSave, tvSubTips);
    }
    // Reached only through a break, so id always names the missing view. The failure is reported
    // as a NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
