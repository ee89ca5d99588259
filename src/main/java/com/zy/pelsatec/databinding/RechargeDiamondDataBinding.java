/*
 * Declares the typed view fields for the activity_recharge_diamond layout as an abstract data
 * binding. Fourteen fields are views, and toolBar is the binding of an included layout. A subclass
 * supplies every field through the constructor once it has mapped the view tree. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, which creates the concrete
 * binding. The non-deprecated overloads use DataBindingUtil's default component; the deprecated
 * ones let the caller pass one.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.BannerView;

public abstract class RechargeDiamondDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView diamondBalance;

  @NonNull
  public final TextView diamondBalanceTv;

  @NonNull
  public final TextView diamondProps;

  @NonNull
  public final TextView diamondPropsTv;

  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final CheckBox neverRemindCb;

  @NonNull
  public final RecyclerView rechargeListRv;

  @NonNull
  public final LinearLayout rlMoneyBg;

  /**
   * Unlike the other fields this holds a ToolBarBinding, not a view, so its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherTime;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The view
   * arguments are stored as given, so their order must match the parameter list exactly.
   */
  public RechargeDiamondDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, BannerView bannerView, TextView diamondBalance,
      TextView diamondBalanceTv, TextView diamondProps, TextView diamondPropsTv, ImageView faqIv,
      ImageView ivVoucher, LinearLayout llVoucher, CheckBox neverRemindCb,
      RecyclerView rechargeListRv, LinearLayout rlMoneyBg, ToolBarBinding toolBar,
      TextView tvVoucherName, TextView tvVoucherTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.bannerView = bannerView;
    this.diamondBalance = diamondBalance;
    this.diamondBalanceTv = diamondBalanceTv;
    this.diamondProps = diamondProps;
    this.diamondPropsTv = diamondPropsTv;
    this.faqIv = faqIv;
    this.ivVoucher = ivVoucher;
    this.llVoucher = llVoucher;
    this.neverRemindCb = neverRemindCb;
    this.rechargeListRv = rechargeListRv;
    this.rlMoneyBg = rlMoneyBg;
    this.toolBar = toolBar;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherTime = tvVoucherTime;
  }

  @NonNull
  public static RechargeDiamondDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with a null parent and attach
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeDiamondDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; attachToRoot true adds the
    // inflated tree to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeDiamondDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<RechargeDiamondDataBinding>inflateInternal(inflater, R.layout.activity_recharge_diamond, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RechargeDiamondDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the root's layout_ attributes get no container params
    // from inflation.
    return ViewDataBinding.<RechargeDiamondDataBinding>inflateInternal(inflater, R.layout.activity_recharge_diamond, null, false, component);
  }

  public static RechargeDiamondDataBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not know about components.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeDiamondDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared static bind returns the general ViewDataBinding type for the given layout id,
    // hence the downcast to this class.
    return (RechargeDiamondDataBinding)bind(component, view, R.layout.activity_recharge_diamond);
  }
}
