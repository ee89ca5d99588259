/*
 * Exposes the views of the expenditure details layout as final fields set once by the constructor:
 * a RecyclerView, a SmartRefreshLayout and an included toolbar binding. Every static bind and
 * inflate factory ends in a deprecated overload that passes R.layout.activity_expenditure_details
 * to ViewDataBinding's bind or inflateInternal. The shorter overloads only add DataBindingUtil's
 * default component. Callers obtain instances through these factories, and the constructor only
 * stores views that a subclass has already located.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.R;

public abstract class ExpenditureDetailsDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expenditureListRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding object of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Takes views the caller has already found, plus the number of observed fields the subclass
   * tracks. It performs no lookup of its own.
   */
  public ExpenditureDetailsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expenditureListRv, SmartRefreshLayout refreshLayout, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenditureListRv = expenditureListRv;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  public static ExpenditureDetailsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpenditureDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpenditureDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpenditureDetailsDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, with the given component used to resolve
    // binding adapters. The component may be null.
    return (ExpenditureDetailsDataBinding)bind(component, view, R.layout.activity_expenditure_details);
  }

  @Deprecated
  @NonNull
  public static ExpenditureDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return (ExpenditureDetailsDataBinding)inflateInternal(inflater, R.layout.activity_expenditure_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExpenditureDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is added
    // somewhere.
    return (ExpenditureDetailsDataBinding)inflateInternal(inflater, R.layout.activity_expenditure_details, null, false, component);
  }
}
