/*
 * Holds the views of the login_other_login_item layout, which are two RelativeLayouts and four
 * ImageViews, and static factories that inflate that layout or bind to an existing view of it. All
 * factories end in ViewDataBinding.bind or inflateInternal with the same layout resource. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 * LoginActivityDataBinding exposes an instance of it as its include field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class LoginStyleDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneLast;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatLast;

  @NonNull
  public final RelativeLayout loginPhone;

  @NonNull
  public final RelativeLayout loginWeixin;

  public LoginStyleDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone, ImageView ivPhoneLast, ImageView ivWechat, ImageView ivWechatLast,
      RelativeLayout loginPhone, RelativeLayout loginWeixin) {
    // Only stores the views. The login-style implementation observes no fields and passes zero for
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.ivPhoneLast = ivPhoneLast;
    this.ivWechat = ivWechat;
    this.ivWechatLast = ivWechatLast;
    this.loginPhone = loginPhone;
    this.loginWeixin = loginWeixin;
  }

  public static LoginStyleDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginStyleDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding the library finds on the view, or creates for it, cast to this type.
    return (LoginStyleDataBinding)bind(bindingComponent, view, R.layout.login_other_login_item);
  }

  @NonNull
  public static LoginStyleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginStyleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginStyleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LoginStyleDataBinding)inflateInternal(inflater, R.layout.login_other_login_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoginStyleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return (LoginStyleDataBinding)inflateInternal(inflater, R.layout.login_other_login_item, null, false, bindingComponent);
  }
}
