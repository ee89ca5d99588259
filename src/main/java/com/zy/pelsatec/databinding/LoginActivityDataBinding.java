/*
 * Holds direct references to the views of the activity_new_login layout, plus a nested
 * LoginStyleDataBinding for an included layout. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with the same layout resource, and the overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Subclasses such as
 * LoginActivityDataBindingImpl find the views and pass them to the constructor.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class LoginActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgLogin;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * A binding object for the included layout rather than a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final LoginStyleDataBinding include;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  public LoginActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgLogin, CheckBox cbAgree, LoginStyleDataBinding include,
      ConstraintLayout rootView, TextView tvPhone, TextView tvPrivacy) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // login implementation passes one, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLogin = bgLogin;
    this.cbAgree = cbAgree;
    this.include = include;
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  public static LoginActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses the binding the library finds on the view, or creates one for activity_new_login, and
    // casts it to this type.
    return (LoginActivityDataBinding)bind(bindingComponent, view, R.layout.activity_new_login);
  }

  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LoginActivityDataBinding)inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoginActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is not attached and its XML layout
    // params are not applied.
    return (LoginActivityDataBinding)inflateInternal(inflater, R.layout.activity_new_login, null, false, bindingComponent);
  }
}
