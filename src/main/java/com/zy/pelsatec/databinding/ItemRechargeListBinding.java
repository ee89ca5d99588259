/*
 * Declares typed fields for the five views of the recharge list item layout, used through the data
 * binding framework. Every overload of inflate and bind routes to ViewDataBinding, passing this
 * layout's resource id. The framework is what creates the concrete instance and supplies these
 * views.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

/**
 * Abstract, so callers get the concrete subtype that the framework creates for this layout id.
 */
public abstract class ItemRechargeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftDiamondsTv;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments must arrive in this
   * order, since three share the TextView type.
   */
  public ItemRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftDiamondsTv, ImageView ivMoney, TextView numberTv, TextView priceTv,
      RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftDiamondsTv = giftDiamondsTv;
    this.ivMoney = ivMoney;
    this.numberTv = numberTv;
    this.priceTv = priceTv;
    this.rlBg = rlBg;
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRechargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_recharge_list through the framework, which returns the concrete
    // binding attached to the new view tree.
    return ViewDataBinding.<ItemRechargeListBinding>inflateInternal(inflater, R.layout.item_recharge_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<ItemRechargeListBinding>inflateInternal(inflater, R.layout.item_recharge_list, null, false, component);
  }

  @Deprecated
  public static ItemRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the binding for this view and layout id, and the result is cast to
    // this type.
    return (ItemRechargeListBinding)bind(component, view, R.layout.item_recharge_list);
  }
}
