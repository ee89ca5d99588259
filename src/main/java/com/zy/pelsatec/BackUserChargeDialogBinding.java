/*
 * Holds typed references to the views of the dialog_back_user_charge layout and provides static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Every
 * inflate and bind path ends in a ViewDataBinding helper called with
 * R.layout.dialog_back_user_charge, which builds the concrete binding. Callers then read the
 * public final view fields. Those fields are set once in the constructor and never reassigned.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BackUserChargeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aliPayIv;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final View imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView rechargeAmountIv;

  @NonNull
  public final TextView rechargeAmountTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView worthTv;

  @NonNull
  public final ImageView wxPayIv;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final TextView wxPayTv;

  /**
   * A subclass passes the views it has already found in the layout. Several parameters share a
   * type, for example ImageView for aliPayIv, closeIv, rechargeAmountIv, titleIv and wxPayIv.
   * Swapping two of them would still compile but would wire the wrong view to a field.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public BackUserChargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aliPayIv, LinearLayout aliPayLayout, TextView aliPayTv, ImageView closeIv,
      TextView countdownTv, RecyclerView giftBagRcv, View imageView, LinearLayout layout,
      TextView payBtn, ImageView rechargeAmountIv, TextView rechargeAmountTv, TextView textView,
      ImageView titleIv, TextView worthTv, ImageView wxPayIv, LinearLayout wxPayLayout,
      TextView wxPayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.aliPayTv = aliPayTv;
    this.closeIv = closeIv;
    this.countdownTv = countdownTv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
    this.layout = layout;
    this.payBtn = payBtn;
    this.rechargeAmountIv = rechargeAmountIv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.textView = textView;
    this.titleIv = titleIv;
    this.worthTv = worthTv;
    this.wxPayIv = wxPayIv;
    this.wxPayLayout = wxPayLayout;
    this.wxPayTv = wxPayTv;
  }

  @NonNull
  public static BackUserChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set earlier through DataBindingUtil applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackUserChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and attaches it only when attachToRoot is
    // true. The generic type argument types the returned binding.
    return ViewDataBinding.<BackUserChargeDialogBinding>inflateInternal(inflater, R.layout.dialog_back_user_charge, root, attachToRoot, component);
  }

  @NonNull
  public static BackUserChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BackUserChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated tree has no parent, and the layout_* attributes of its root
    // element are not resolved against one. The caller must add getRoot() to a container itself.
    return ViewDataBinding.<BackUserChargeDialogBinding>inflateInternal(inflater, R.layout.dialog_back_user_charge, null, false, component);
  }

  public static BackUserChargeDialogBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated earlier from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackUserChargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for view belongs to dialog_back_user_charge.
    return (BackUserChargeDialogBinding)bind(component, view, R.layout.dialog_back_user_charge);
  }
}
