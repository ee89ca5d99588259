/*
 * Exposes the four views of the dialog_sign_out_sure layout as final fields: a LinearLayout
 * container plus title, cancel and confirm TextViews. Static factories create the binding either
 * from a LayoutInflater or from an existing View. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding to build the concrete binding for that layout.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class DialogSignOutSureBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The view arguments are
   * stored once here and never reassigned.
   */
  public DialogSignOutSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, LinearLayout container, TextView sureBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
  }

  public static DialogSignOutSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignOutSureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_sign_out_sure layout, because the result of
    // the inherited bind is cast to this type.
    return (DialogSignOutSureBinding)bind(component, view, R.layout.dialog_sign_out_sure);
  }

  @Deprecated
  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSignOutSureBinding)ViewDataBinding.<DialogSignOutSureBinding>inflateInternal(inflater, R.layout.dialog_sign_out_sure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignOutSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left detached, and any
    // layout params it declares for a parent are not applied.
    return (DialogSignOutSureBinding)ViewDataBinding.<DialogSignOutSureBinding>inflateInternal(inflater, R.layout.dialog_sign_out_sure, null, false, component);
  }
}
