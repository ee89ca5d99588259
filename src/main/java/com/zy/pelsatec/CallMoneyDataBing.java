/*
 * Holds typed references to the views of the dialog_call_money layout and provides static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * path ends in a ViewDataBinding helper called with R.layout.dialog_call_money. Callers then use
 * the public final view fields, which are set once in the constructor.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CallMoneyDataBing extends ViewDataBinding {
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

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The subclass must pass views in this parameter order. ivFree and ivLock are both ImageView,
   * and view1 and view2 are both View, so swapping either pair still compiles.
   */
  public CallMoneyDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFree, ImageView ivLock, LinearLayout llBuyVip, RelativeLayout rlCallType,
      TextView tvCallType, TextView tvMoney, TextView tvProtocol, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root, attaching only when attachToRoot is true, and returns the binding for
    // dialog_call_money.
    return ViewDataBinding.<CallMoneyDataBing>inflateInternal(inflater, R.layout.dialog_call_money, root, attachToRoot, component);
  }

  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallMoneyDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself. The root element's layout_*
    // attributes are not resolved here.
    return ViewDataBinding.<CallMoneyDataBing>inflateInternal(inflater, R.layout.dialog_call_money, null, false, component);
  }

  public static CallMoneyDataBing bind(@NonNull View view) {
    // Wraps a tree inflated earlier from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallMoneyDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to dialog_call_money.
    return (CallMoneyDataBing)bind(component, view, R.layout.dialog_call_money);
  }
}
