/*
 * Typed holder for the views of the dialog_drill_privilege layout, built the same way as the other
 * bindings here. Four inflate overloads all end in inflateInternal with that layout id. Two bind
 * overloads attach to an existing view through the inherited bind. The concrete subclass passes
 * eight views to the constructor, which stores each one in a final field. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PrivilegeDrillDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetailBg;

  /**
   * The subclass fills this from slot 0, so it holds the layout's root view rather than a child of
   * it.
   */
  @NonNull
  public final ConstraintLayout clDrillLightBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivDrillImage;

  @NonNull
  public final ImageView ivHeadFrame;

  @NonNull
  public final ImageView ivPrivilegeName;

  @NonNull
  public final TextView tvPrivilegeDetail;

  @NonNull
  public final TextView tvRequire;

  /**
   * Parameters arrive in the order the subclass casts its slots, and each is stored once in a
   * final field.
   */
  public PrivilegeDrillDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetailBg, ConstraintLayout clDrillLightBg, ImageView ivBottomBg,
      ImageView ivDrillImage, ImageView ivHeadFrame, ImageView ivPrivilegeName,
      TextView tvPrivilegeDetail, TextView tvRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailBg = clDetailBg;
    this.clDrillLightBg = clDrillLightBg;
    this.ivBottomBg = ivBottomBg;
    this.ivDrillImage = ivDrillImage;
    this.ivHeadFrame = ivHeadFrame;
    this.ivPrivilegeName = ivPrivilegeName;
    this.tvPrivilegeDetail = tvPrivilegeDetail;
    this.tvRequire = tvRequire;
  }

  @NonNull
  public static PrivilegeDrillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, and keeps parent and attachToParent as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivilegeDrillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent shapes the root's layout parameters. The root is added to the parent only
    // when attachToParent is true.
    return ViewDataBinding.<PrivilegeDrillDialogBinding>inflateInternal(inflater, R.layout.dialog_drill_privilege, parent, attachToParent, component);
  }

  @NonNull
  public static PrivilegeDrillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivilegeDrillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<PrivilegeDrillDialogBinding>inflateInternal(inflater, R.layout.dialog_drill_privilege, null, false, component);
  }

  public static PrivilegeDrillDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegeDrillDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the inherited bind with the same layout id, so the cast expects a binding made
    // for dialog_drill_privilege.
    return (PrivilegeDrillDialogBinding)bind(component, view, R.layout.dialog_drill_privilege);
  }
}
