/*
 * Holds typed references to the count text, the list and the refresh container of the
 * fragment_live_room_manager layout, and offers static ways to obtain them. Every inflate overload
 * without a component fills in DataBindingUtil's default component and ends in inflateInternal
 * with that layout id. The bind overloads do the same for a view that is already inflated. A
 * subclass supplies the views through the constructor, which stores each one once in a final
 * field.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LiveRoomManagerFragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView managerNumberTv;

  @NonNull
  public final RecyclerView managerRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it. The three views are stored as passed.
   */
  public LiveRoomManagerFragmentDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView managerNumberTv, RecyclerView managerRcv,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.managerNumberTv = managerNumberTv;
    this.managerRcv = managerRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static LiveRoomManagerFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which uses a null parent and attachToRoot false, so the
    // returned root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveRoomManagerFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child. When root is
    // null, no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomManagerFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_room_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveRoomManagerFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveRoomManagerFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_live_room_manager, null, false, component);
  }

  public static LiveRoomManagerFragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomManagerFragmentDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view. The cast relies on
    // that id leading to this class or a subclass of it.
    return (LiveRoomManagerFragmentDataBinding)bind(component, view, R.layout.fragment_live_room_manager);
  }
}
