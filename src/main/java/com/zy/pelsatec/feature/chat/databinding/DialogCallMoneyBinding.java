/*
 * Gives typed access to the dialog_call_money layout. It holds nine required children of mixed
 * types beneath a ConstraintLayout root: image views, a LinearLayout, a RelativeLayout, text views
 * and two plain views. inflate builds the tree and calls bind, which resolves the children in
 * field order and passes them to the private constructor. An absent child makes bind throw a
 * NullPointerException naming its id, so a returned binding has every reference set.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCallMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llBuyVip;

  @NonNull
  public final RelativeLayout rlCallType;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProtocol;

  /**
   * view1 and view2 are typed as plain View, so any view class at these ids binds without a cast
   * failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogCallMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFree,
      @NonNull ImageView ivLock, @NonNull LinearLayout llBuyVip,
      @NonNull RelativeLayout rlCallType, @NonNull TextView tvCallType, @NonNull TextView tvMoney,
      @NonNull TextView tvProtocol, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.ivFree = ivFree;
    this.ivLock = ivLock;
    this.llBuyVip = llBuyVip;
    this.rlCallType = rlCallType;
    this.tvCallType = tvCallType;
    this.tvMoney = tvMoney;
    this.tvProtocol = tvProtocol;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after an unattached inflate, so bind works on the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallMoneyBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    // Any null lookup leaves this block early, with id still naming the view that was not found.
    missingId: {
      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.llBuyVip;
      LinearLayout llBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (llBuyVip == null) {
        break missingId;
      }

      // Declared as RelativeLayout, so the layout needs a RelativeLayout or a subclass of it at
      // this id, or the assignment throws ClassCastException.
      id = R.id.rlCallType;
      RelativeLayout rlCallType = ViewBindings.findChildViewById(rootView, id);
      if (rlCallType == null) {
        break missingId;
      }

      id = R.id.tvCallType;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogCallMoneyBinding((ConstraintLayout) rootView, ivFree, ivLock, llBuyVip,
          rlCallType, tvCallType, tvMoney, tvProtocol, view1, view2);
    }
    // Example: if llBuyVip is absent, ivFree and ivLock are found and id is R.id.llBuyVip at the
    // break. The message then gives that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
