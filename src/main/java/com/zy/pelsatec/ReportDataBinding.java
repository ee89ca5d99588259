/*
 * Typed holder for the activity_report layout. It exposes an input field, two lists and a submit
 * view, plus a nested binding for the included tool_bar layout. Inflate overloads end in
 * inflateInternal with R.layout.activity_report, and bind overloads end in the inherited bind with
 * that id. The concrete subclass supplies the five values once through the constructor. Calls
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.databinding.ToolBarBinding;

public abstract class ReportDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final RecyclerView reportPhotos;

  @NonNull
  public final RecyclerView reportRcv;

  @NonNull
  public final TextView submitBtn;

  /**
   * A child binding for the included tool_bar layout. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The report subclass
   * passes 1 for toolBar.
   */
  public ReportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reasonEt, RecyclerView reportPhotos, RecyclerView reportRcv, TextView submitBtn,
      ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonEt = reasonEt;
    this.reportPhotos = reportPhotos;
    this.reportRcv = reportRcv;
    this.submitBtn = submitBtn;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, keeping parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses parent for layout parameters when not null, and adds the root to it only if
    // attachToParent is true.
    return ViewDataBinding.<ReportDataBinding>inflateInternal(inflater, R.layout.activity_report, parent, attachToParent, component);
  }

  @NonNull
  public static ReportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ReportDataBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ReportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the activity_report layout id guiding the lookup to this binding type.
    return (ReportDataBinding)bind(component, view, R.layout.activity_report);
  }
}
