/*
 * Binds the detail-record item layout, a RelativeLayout root with a divider view and four text
 * views. The inflate overloads build R.layout.item_detail_record and call bind. bind looks up the
 * five children in order and returns a holder with final fields, or throws naming the first
 * missing id.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.general.business.R;

public final class ItemDetailRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as plain View, so any widget with id bottom_line satisfies bind.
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
    // No parent is given, so the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.item_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRecordBinding bind(@NonNull View rootView) {
    // A missing view is reported by the id looked up last.
    int id;
    // The order is bottom_line, description_tv, number_of_crystals_tv, time_tv,
    // withdraw_status_tv; a text-view id found on a view that is not a TextView throws
    // ClassCastException at its assignment.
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

      // The RelativeLayout cast of the root is reached only when every lookup has succeeded.
      return new ItemDetailRecordBinding((RelativeLayout) rootView, bottomLine, descriptionTv,
          numberOfCrystalsTv, timeTv, withdrawStatusTv);
    }
    // id is the one whose lookup broke the block; getResourceName renders it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
