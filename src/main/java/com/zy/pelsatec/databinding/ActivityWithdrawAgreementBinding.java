/*
 * Declares the data binding type for the activity_withdraw_agreement layout and exposes its back
 * button as a field. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the deprecated overload that takes an explicit component. That overload passes
 * R.layout.activity_withdraw_agreement to ViewDataBinding, which does the actual inflating or
 * binding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class ActivityWithdrawAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   * backBtn is stored as given.
   */
  public ActivityWithdrawAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  @NonNull
  public static ActivityWithdrawAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are forwarded unchanged, so any attaching is left to the
    // inflater.
    return ViewDataBinding.<ActivityWithdrawAgreementBinding>inflateInternal(inflater, R.layout.activity_withdraw_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to any view group.
    return ViewDataBinding.<ActivityWithdrawAgreementBinding>inflateInternal(inflater, R.layout.activity_withdraw_agreement, null, false, component);
  }

  public static ActivityWithdrawAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for view through the layout id and casts the result to this type. Unlike
    // inflate, this overload is not marked NonNull.
    return (ActivityWithdrawAgreementBinding)bind(component, view, R.layout.activity_withdraw_agreement);
  }
}
