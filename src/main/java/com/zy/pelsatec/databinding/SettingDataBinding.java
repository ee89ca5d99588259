/*
 * Declares typed fields for the activity_setting layout under Android data binding: fifteen
 * RelativeLayout rows, a sign-out TextView, and toolBar, the binding of an included toolbar
 * layout. The class is abstract. The inflate overloads pass R.layout.activity_setting to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * library then returns the concrete binding registered for that layout, typed as this class.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class SettingDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout applicationSettingBtn;

  @NonNull
  public final RelativeLayout authSettingBtn;

  @NonNull
  public final RelativeLayout beautySettingBtn;

  @NonNull
  public final RelativeLayout blacklistBtn;

  @NonNull
  public final RelativeLayout feesSettingBtn;

  @NonNull
  public final RelativeLayout generalSettingBtn;

  @NonNull
  public final RelativeLayout notificationBtn;

  @NonNull
  public final RelativeLayout permissionSettingBtn;

  @NonNull
  public final RelativeLayout privacySettingBtn;

  @NonNull
  public final RelativeLayout receiveSettingRl;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlInfoList;

  @NonNull
  public final RelativeLayout rlSdkList;

  @NonNull
  public final RelativeLayout rlTeenMode;

  @NonNull
  public final TextView signOutBtn;

  /**
   * Holds the binding of the included toolbar layout, not a view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Public so a subclass can pass in views it has already mapped from the layout. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  public SettingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout applicationSettingBtn, RelativeLayout authSettingBtn,
      RelativeLayout beautySettingBtn, RelativeLayout blacklistBtn, RelativeLayout feesSettingBtn,
      RelativeLayout generalSettingBtn, RelativeLayout notificationBtn,
      RelativeLayout permissionSettingBtn, RelativeLayout privacySettingBtn,
      RelativeLayout receiveSettingRl, RelativeLayout rlAbout, RelativeLayout rlAccount,
      RelativeLayout rlInfoList, RelativeLayout rlSdkList, RelativeLayout rlTeenMode,
      TextView signOutBtn, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationSettingBtn = applicationSettingBtn;
    this.authSettingBtn = authSettingBtn;
    this.beautySettingBtn = beautySettingBtn;
    this.blacklistBtn = blacklistBtn;
    this.feesSettingBtn = feesSettingBtn;
    this.generalSettingBtn = generalSettingBtn;
    this.notificationBtn = notificationBtn;
    this.permissionSettingBtn = permissionSettingBtn;
    this.privacySettingBtn = privacySettingBtn;
    this.receiveSettingRl = receiveSettingRl;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlInfoList = rlInfoList;
    this.rlSdkList = rlSdkList;
    this.rlTeenMode = rlTeenMode;
    this.signOutBtn = signOutBtn;
    this.toolBar = toolBar;
  }

  @NonNull
  public static SettingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters unless attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it in one step; the
    // generic return gives it this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_setting; the cast narrows the base type returned
    // by ViewDataBinding.bind.
    return (SettingDataBinding)bind(component, view, R.layout.activity_setting);
  }
}
