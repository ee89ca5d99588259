/*
 * Binds one detail record row, a RelativeLayout root with four text views and a divider View, to
 * final fields. inflate builds the tree from item_detail_record and optionally adds it to a
 * parent. bind fills the five fields by id lookup or throws with the name of the first id it could
 * not find.
 */
package com.zy.pelsatec.feature.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.income.R;

public final class ItemDetailRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any widget may carry the bottom_line id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView numberOfCrystalsTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView withdrawStatusTv;

  private ItemDetailRecordBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull TextView descriptionTv, @NonNull TextView numberOfCrystalsTv,
      @NonNull TextView timeTv, @NonNull TextView withdrawStatusTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.descriptionTv = descriptionTv;
    this.numberOfCrystalsTv = numberOfCrystalsTv;
    this.timeTv = timeTv;
    this.withdrawStatusTv = withdrawStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the row picks up layout params from parent but is not added to it;
   * with true, parent must be non-null.
   */
  @NonNull
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried; the
    // constructor call at the end runs only when all five views were found.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.number_of_crystals_tv;
      TextView numberOfCrystalsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCrystalsTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.withdraw_status_tv;
      TextView withdrawStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawStatusTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemDetailRecordBinding((RelativeLayout) rootView, bottomLine, descriptionTv,
          numberOfCrystalsTv, timeTv, withdrawStatusTv);
    }
    // If time_tv is absent, bottom_line through number_of_crystals_tv resolve, then id is left at
    // time_tv and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
