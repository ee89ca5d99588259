/*
 * Declares the typed data-binding view of the change-bind-phone layout: a button, a text view and
 * the binding of an included toolbar layout. Concrete instances come from the generated subclass
 * via the inflate and bind factories. Each factory hands the layout resource to ViewDataBinding.
 * Overloads without a component argument pass DataBindingUtil's default component; the deprecated
 * ones take one explicitly.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class FragmentChangeBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button changeBindBtn;

  @NonNull
  public final TextView photoTv;

  /**
   * Binding of the included toolbar layout, not a plain view; its own fields give access to the
   * toolbar's children.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and is forwarded
   * unchanged to ViewDataBinding.
   */
  public FragmentChangeBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeBindBtn, TextView photoTv, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBindBtn = changeBindBtn;
    this.photoTv = photoTv;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentChangeBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_change_bind_phone, null, false, component);
  }

  @NonNull
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot needs a non-null root to attach to.
    return ViewDataBinding.<FragmentChangeBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_change_bind_phone, root, attachToRoot, component);
  }

  public static FragmentChangeBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, which is narrowed here to this layout's type.
    return (FragmentChangeBindPhoneBinding)bind(component, view, R.layout.fragment_change_bind_phone);
  }
}
