/*
 * Declares the data-binding type for R.layout.fragment_live_list, with fields for an empty-state
 * group and its text, a RecyclerView, a SmartRefreshLayout and a FrameLayout for video. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, which return the concrete binding for the layout. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.R;

public abstract class FragmentLiveCenterDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listNull;

  @NonNull
  public final TextView listNullTv;

  @NonNull
  public final RecyclerView liveRoomRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Receives views the concrete subclass has already resolved; _localFieldCount is the number of
   * observed fields and is passed straight to ViewDataBinding.
   */
  public FragmentLiveCenterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listNull, TextView listNullTv, RecyclerView liveRoomRcv,
      SmartRefreshLayout smartRefreshLayout, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNull = listNull;
    this.listNullTv = listNullTv;
    this.liveRoomRcv = liveRoomRcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static FragmentLiveCenterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveCenterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveCenterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for that layout id typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveCenterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
  }

  /**
   * Uses the default component so that callers need not supply one.
   */
  public static FragmentLiveCenterDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCenterDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for fragment_live_list; the cast assumes the view was
    // inflated from that layout.
    return (FragmentLiveCenterDataBinding)bind(component, view, R.layout.fragment_live_list);
  }
}
