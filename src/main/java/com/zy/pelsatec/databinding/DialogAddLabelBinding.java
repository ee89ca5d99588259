/*
 * Declares the three view fields of the dialog_add_label layout on the data-binding base class.
 * Every inflate and bind overload routes to ViewDataBinding.inflateInternal or bind with that
 * layout id, filling in DataBindingUtil's default component when none is given.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class DialogAddLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText edLabel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  /**
   * Takes the views already resolved by a subclass; _localFieldCount is the number of observed
   * fields the subclass reports to the base class.
   */
  public DialogAddLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edLabel, TextView tvAdd, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edLabel = edLabel;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
  }

  @NonNull
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so there is no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding happen in the base class, keyed by
    // R.layout.dialog_add_label.
    return ViewDataBinding.<DialogAddLabelBinding>inflateInternal(inflater, R.layout.dialog_add_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddLabelBinding>inflateInternal(inflater, R.layout.dialog_add_label, null, false, component);
  }

  public static DialogAddLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_add_label layout.
    return (DialogAddLabelBinding)bind(component, view, R.layout.dialog_add_label);
  }
}
