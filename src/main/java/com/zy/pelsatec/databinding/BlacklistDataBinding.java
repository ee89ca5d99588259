/*
 * Exposes the views of the activity_blacklist layout to the data binding library: a RecyclerView
 * and the included tool bar held as a nested ToolBarBinding. Overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those give the
 * activity_blacklist layout id to the library to inflate a new tree or bind an existing view. A
 * subclass fills both fields through the constructor.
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

import com.zy.pelsatec.R;

public abstract class BlacklistDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blackListRv;

  /**
   * The included layout is kept as its own binding, so its views are reached through toolBar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the fields are assigned after that
   * call.
   */
  public BlacklistDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blackListRv, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackListRv = blackListRv;
    this.toolBar = toolBar;
  }

  @NonNull
  public static BlacklistDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlacklistDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BlacklistDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlacklistDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlacklistDataBinding>inflateInternal(inflater, R.layout.activity_blacklist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlacklistDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlacklistDataBinding>inflateInternal(inflater, R.layout.activity_blacklist, null, false, component);
  }

  @Deprecated
  public static BlacklistDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_blacklist tree.
    return (BlacklistDataBinding)bind(component, view, R.layout.activity_blacklist);
  }
}
