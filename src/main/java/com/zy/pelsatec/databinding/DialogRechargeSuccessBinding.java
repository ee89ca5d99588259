/*
 * Binds the dialog_recharge_success layout to typed fields. inflate builds the tree from that
 * layout, optionally adds it to a parent, and passes the root to bind. bind finds an ImageView, a
 * RecyclerView, two TextViews and two plain Views by ID in order, and throws a
 * NullPointerException naming the first one absent. The root must be a ConstraintLayout, which
 * getRoot returns.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  /**
   * Private, so instances come only from bind after all six lookups succeed. Parameters must stay
   * in the same order as bind's constructor call.
   */
  private DialogRechargeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rvGift, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull View vBg1, @NonNull View vBg2) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rvGift = rvGift;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and lets it take only layout parameters from
    // parent; attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_recharge_success, parent, false);
    // parent is dereferenced only here, so a null parent is accepted when attachToParent is false.
    // The root is attached before bind runs, even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // vBg1 and vBg2 are plain Views, so a view of any class at those IDs passes. If both are
      // absent, the message names vBg1, the earlier lookup.
      id = R.id.vBg1;
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.vBg2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other class throws a
      // ClassCastException here.
      return new DialogRechargeSuccessBinding((ConstraintLayout) rootView, ivTitle, rvGift,
          tvConfirm, tvDesc, vBg1, vBg2);
    }
    // id holds the lookup that failed, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
