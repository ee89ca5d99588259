/*
 * Declares typed fields for the views of the activity_delete_account layout on top of the
 * data-binding base class, with toolBar holding the nested binding of an included layout. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. When the caller gives no component, DataBindingUtil's default component is
 * substituted, and the base class picks the concrete binding to create.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class DeleteAccountViewDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView contentDes;

  @NonNull
  public final TextView contentDes2;

  @NonNull
  public final TextView contentDes3;

  @NonNull
  public final TextView contentDes4;

  @NonNull
  public final TextView contentDes5;

  @NonNull
  public final Button deleteAccountBtn;

  @NonNull
  public final TextView titleDes;

  /**
   * A binding of the included layout, not a view, so that layout's own views are reached through
   * it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * A subclass passes the number of locally observed fields up to the base class and supplies each
   * view already resolved.
   */
  public DeleteAccountViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCb, TextView contentDes, TextView contentDes2, TextView contentDes3,
      TextView contentDes4, TextView contentDes5, Button deleteAccountBtn, TextView titleDes,
      ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCb = agreeCb;
    this.contentDes = contentDes;
    this.contentDes2 = contentDes2;
    this.contentDes3 = contentDes3;
    this.contentDes4 = contentDes4;
    this.contentDes5 = contentDes5;
    this.deleteAccountBtn = deleteAccountBtn;
    this.titleDes = titleDes;
    this.toolBar = toolBar;
  }

  @NonNull
  public static DeleteAccountViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteAccountViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the activity_delete_account layout and produces its binding;
    // attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<DeleteAccountViewDataBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeleteAccountViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountViewDataBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  public static DeleteAccountViewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountViewDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_delete_account layout, since bind is keyed
    // by that layout id.
    return (DeleteAccountViewDataBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
