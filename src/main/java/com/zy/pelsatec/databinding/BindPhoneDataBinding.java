/*
 * Lists the views of the fragment_bind_phone layout for the data binding library: two EditText
 * inputs, obtainCodeBtn and submitBtn buttons, two plain View fields line1 and line2, an
 * ImageView, three text views, and the included tool bar as a nested ToolBarBinding. The
 * default-component inflate and bind overloads forward to the deprecated ones. Those hand the
 * fragment_bind_phone layout id to the library to inflate or bind. A subclass supplies every field
 * through the constructor.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class BindPhoneDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView faqTv;

  @NonNull
  public final EditText inputCodeEt;

  @NonNull
  public final EditText inputPhoneEt;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final Button obtainCodeBtn;

  @NonNull
  public final ImageView safeIv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Nested binding for the included tool bar; its views are reached through this object.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position, so the subclass
   * must pass the matching array slot for each one.
   */
  public BindPhoneDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faqTv, EditText inputCodeEt, EditText inputPhoneEt, View line1, View line2,
      Button obtainCodeBtn, ImageView safeIv, Button submitBtn, TextView text1, TextView text2,
      ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqTv = faqTv;
    this.inputCodeEt = inputCodeEt;
    this.inputPhoneEt = inputPhoneEt;
    this.line1 = line1;
    this.line2 = line2;
    this.obtainCodeBtn = obtainCodeBtn;
    this.safeIv = safeIv;
    this.submitBtn = submitBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.toolBar = toolBar;
  }

  /**
   * Overloads without a component use DataBindingUtil's default one.
   */
  @NonNull
  public static BindPhoneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BindPhoneDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindPhoneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the binding for the
    // new view is returned.
    return ViewDataBinding.<BindPhoneDataBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindPhoneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindPhoneDataBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  @Deprecated
  public static BindPhoneDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from fragment_bind_phone.
    return (BindPhoneDataBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
