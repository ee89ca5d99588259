/*
 * Declares the typed views of the activity_bind_invite_details layout for the data binding
 * library: a RecyclerView, a SmartRefreshLayout, and the included tool bar exposed as its own
 * ToolBarBinding. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those inflate or bind against the
 * activity_bind_invite_details layout id. A subclass fills the three fields through the
 * constructor.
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

public abstract class BindInviteDetailsDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bindDetailsRcv;

  /**
   * The included layout is held as a nested binding, so its views are reached through include
   * rather than directly.
   */
  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; it goes unchanged
   * to ViewDataBinding before the fields are assigned.
   */
  public BindInviteDetailsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bindDetailsRcv, ToolBarBinding include, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDetailsRcv = bindDetailsRcv;
    this.include = include;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static BindInviteDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindInviteDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BindInviteDetailsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindInviteDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindInviteDetailsDataBinding>inflateInternal(inflater, R.layout.activity_bind_invite_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindInviteDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindInviteDetailsDataBinding>inflateInternal(inflater, R.layout.activity_bind_invite_details, null, false, component);
  }

  @Deprecated
  public static BindInviteDetailsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout view belongs to, and the result is cast to this
    // type.
    return (BindInviteDetailsDataBinding)bind(component, view, R.layout.activity_bind_invite_details);
  }
}
