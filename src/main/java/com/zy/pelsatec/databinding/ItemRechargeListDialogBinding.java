/*
 * Declares typed fields for the six views of the recharge list dialog item layout, whose rlBg view
 * is a ConstraintLayout. Instances are obtained only through the static inflate and bind
 * overloads. Each overload routes to ViewDataBinding with R.layout.item_recharge_list_dialog,
 * using the default binding component unless one is passed. The framework builds the concrete
 * binding and fills these fields through the constructor.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

/**
 * Abstract, so an instance always comes from the framework via the layout id.
 */
public abstract class ItemRechargeListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvRecommendLabel;

  @NonNull
  public final TextView tvZuan;

  /**
   * _localFieldCount is passed through to ViewDataBinding. Four arguments are TextViews, so
   * callers must keep this exact order.
   */
  public ItemRechargeListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView numberTv, TextView priceTv, ConstraintLayout rlBg,
      TextView tvDiscounts, TextView tvRecommendLabel, TextView tvZuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberTv = numberTv;
    this.priceTv = priceTv;
    this.rlBg = rlBg;
    this.tvDiscounts = tvDiscounts;
    this.tvRecommendLabel = tvRecommendLabel;
    this.tvZuan = tvZuan;
  }

  @NonNull
  public static ItemRechargeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRechargeListDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates this layout under root and returns its binding, typed to this class.
    return ViewDataBinding.<ItemRechargeListDialogBinding>inflateInternal(inflater, R.layout.item_recharge_list_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRechargeListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemRechargeListDialogBinding>inflateInternal(inflater, R.layout.item_recharge_list_dialog, null, false, component);
  }

  @Deprecated
  public static ItemRechargeListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework looks up or creates the binding for this view and layout id. The cast narrows
    // it to this type.
    return (ItemRechargeListDialogBinding)bind(component, view, R.layout.item_recharge_list_dialog);
  }
}
