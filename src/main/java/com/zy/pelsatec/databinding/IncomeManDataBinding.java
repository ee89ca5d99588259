/*
 * Declares the typed views of the activity_man_income layout and the static ways to obtain them,
 * for use with the data binding library. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). These then pass
 * R.layout.activity_man_income to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return a concrete subclass such as IncomeManDataBindingImpl filled with the mapped views.
 * Callers only ever hold this abstract type.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class IncomeManDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView crystalRedemptionBtn;

  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final TextView redeemDiamondsBtn;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textView1;

  /**
   * A nested binding for an included layout, not a View; its pending bindings are run through this
   * binding.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvFreezeDetail;

  @NonNull
  public final TextView tvFreezeReward;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * subclass passes 1, for toolBar.
   */
  public IncomeManDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView crystalRedemptionBtn, ImageView faqIv, TextView incomeTv, ImageView ivActivity,
      ImageView ivInvite, TextView rateTv, TextView recordBtn, TextView redeemDiamondsBtn,
      View statusBarView, TextView textView1, ToolBarBinding toolBar, TextView tvFreezeDetail,
      TextView tvFreezeReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crystalRedemptionBtn = crystalRedemptionBtn;
    this.faqIv = faqIv;
    this.incomeTv = incomeTv;
    this.ivActivity = ivActivity;
    this.ivInvite = ivInvite;
    this.rateTv = rateTv;
    this.recordBtn = recordBtn;
    this.redeemDiamondsBtn = redeemDiamondsBtn;
    this.statusBarView = statusBarView;
    this.textView1 = textView1;
    this.toolBar = toolBar;
    this.tvFreezeDetail = tvFreezeDetail;
    this.tvFreezeReward = tvFreezeReward;
  }

  @NonNull
  public static IncomeManDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeManDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root is detached and has no container
    // layout params.
    return ViewDataBinding.<IncomeManDataBinding>inflateInternal(inflater, R.layout.activity_man_income, null, false, component);
  }

  @NonNull
  public static IncomeManDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeManDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here attachToParent is passed through to the library, unlike in the view-binding classes,
    // which add the view themselves.
    return ViewDataBinding.<IncomeManDataBinding>inflateInternal(inflater, R.layout.activity_man_income, parent, attachToParent, component);
  }

  public static IncomeManDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeManDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this existing view; the result is
    // then cast to this type.
    return (IncomeManDataBinding)bind(component, view, R.layout.activity_man_income);
  }
}
