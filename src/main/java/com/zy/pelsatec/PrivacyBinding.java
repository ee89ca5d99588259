/*
 * Typed holder for the views of the dialog_protocol layout, offering static entry points that
 * either inflate that layout or attach to an already inflated view tree. Every inflate overload
 * ends in inflateInternal with R.layout.dialog_protocol, and every bind overload ends in the
 * inherited bind with that same layout id. Either way a concrete subclass fills the six view
 * fields once through the constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView loginPrivaceCancel;

  @NonNull
  public final TextView loginPrivacyEnsure;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Receives views the subclass has already looked up. Each field is final and set only here, so a
   * caller can keep a reference to any of them for the life of the binding.
   */
  public PrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView loginPrivaceCancel, TextView loginPrivacyEnsure,
      TextView protocolTv, ScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.loginPrivaceCancel = loginPrivaceCancel;
    this.loginPrivacyEnsure = loginPrivacyEnsure;
    this.protocolTv = protocolTv;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not choose one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the new root is returned unattached, while a non-null parent still
    // supplies its layout parameters during inflation.
    return ViewDataBinding.<PrivacyBinding>inflateInternal(inflater, R.layout.dialog_protocol, parent, attachToParent, component);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated without a container's layout
    // parameters and is left detached.
    return ViewDataBinding.<PrivacyBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }

  public static PrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id leading the lookup to a binding built for dialog_protocol.
    return (PrivacyBinding)bind(component, view, R.layout.dialog_protocol);
  }
}
