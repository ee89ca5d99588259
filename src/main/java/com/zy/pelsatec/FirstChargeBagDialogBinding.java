/*
 * Collects eighteen views of the dialog_first_charge_bag layout as public final fields. They
 * include a RecyclerView, countdown and amount texts, the wxPay and aliPay icon-and-text rows, and
 * a pay button; the root itself is not exposed. A subclass finds the views and hands them to the
 * constructor, while the static inflate and bind methods create or wrap the view tree. The short
 * overloads add the default component and delegate to the deprecated ones, which fix the layout
 * id.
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

public abstract class FirstChargeBagDialogBinding extends ViewDataBinding {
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

  /**
   * This field is typed as a plain View, unlike imageView1, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView imageView1;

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
   * The parameters are in alphabetical field order and must match the subclass's super call
   * exactly. Seven are TextViews and six are ImageViews, so a swap within the same type would
   * compile but bind the wrong view.
   */
  public FirstChargeBagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aliPayIv, LinearLayout aliPayLayout, TextView aliPayTv, ImageView closeIv,
      TextView countdownTv, RecyclerView giftBagRcv, View imageView, ImageView imageView1,
      LinearLayout layout, TextView payBtn, ImageView rechargeAmountIv, TextView rechargeAmountTv,
      TextView textView, ImageView titleIv, TextView worthTv, ImageView wxPayIv,
      LinearLayout wxPayLayout, TextView wxPayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.aliPayTv = aliPayTv;
    this.closeIv = closeIv;
    this.countdownTv = countdownTv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
    this.imageView1 = imageView1;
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

  /**
   * Adds the tree to root when attachToRoot is true; otherwise root only supplies layout params.
   */
  @NonNull
  public static FirstChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static FirstChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here for every inflate path.
    return ViewDataBinding.<FirstChargeBagDialogBinding>inflateInternal(inflater, R.layout.dialog_first_charge_bag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FirstChargeBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstChargeBagDialogBinding>inflateInternal(inflater, R.layout.dialog_first_charge_bag, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_first_charge_bag; the library picks the binding
   * class from the layout id.
   */
  public static FirstChargeBagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstChargeBagDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirstChargeBagDialogBinding)bind(component, view, R.layout.dialog_first_charge_bag);
  }
}
