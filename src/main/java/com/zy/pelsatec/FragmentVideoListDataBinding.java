/*
 * Declares the typed view fields of the fragment_user_video_list layout and the static factories
 * that create a binding for it. Each inflate overload ends in inflateInternal with that layout,
 * and the overloads without a component argument supply DataBindingUtil's default component. bind
 * attaches a binding to a view already inflated from the layout. The two view fields are final and
 * are set once by the constructor.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVideoListDataBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  public FragmentVideoListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, RecyclerView videoRecyclerView) {
    // _localFieldCount is how many observable objects the subclass watches;
    // FragmentVideoListDataBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  @NonNull
  public static FragmentVideoListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated view take layout params from that parent, and with
    // attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is not attached and receives no parent layout params.
    return ViewDataBinding.<FragmentVideoListDataBinding>inflateInternal(inflater, R.layout.fragment_user_video_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoListDataBinding>inflateInternal(inflater, R.layout.fragment_user_video_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentVideoListDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoListDataBinding)bind(component, view, R.layout.fragment_user_video_list);
  }

  public static FragmentVideoListDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
