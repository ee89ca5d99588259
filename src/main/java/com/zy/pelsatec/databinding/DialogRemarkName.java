/*
 * Declares a data-binding class for the dialog_remark_name layout with five typed views: two text
 * buttons, a container, a content text and an edit field. It leaves the binding logic to a
 * subclass. Its inflate overloads and bind overloads all route through ViewDataBinding helpers
 * with the layout id fixed. When no component is supplied, they use DataBindingUtil's default
 * component.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class DialogRemarkName extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView sureBtn;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields to track. The
   * view references are stored exactly as passed.
   */
  public DialogRemarkName(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, LinearLayout container, TextView contentTv, EditText nameEt,
      TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.contentTv = contentTv;
    this.nameEt = nameEt;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static DialogRemarkName inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRemarkName inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemarkName inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // matching binding instance, cast to this type.
    return ViewDataBinding.<DialogRemarkName>inflateInternal(inflater, R.layout.dialog_remark_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRemarkName inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemarkName>inflateInternal(inflater, R.layout.dialog_remark_name, null, false, component);
  }

  public static DialogRemarkName bind(@NonNull View view) {
    // Looks up the binding for an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemarkName bind(@NonNull View view, @Nullable Object component) {
    // The layout id checks that the view belongs to dialog_remark_name. The cast narrows the
    // result from the base binding type.
    return (DialogRemarkName)bind(component, view, R.layout.dialog_remark_name);
  }
}
