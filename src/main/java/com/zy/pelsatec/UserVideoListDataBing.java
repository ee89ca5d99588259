/*
 * Base binding for the activity_user_video_list layout, which holds a SmartRefreshLayout and a
 * RecyclerView as final fields assigned once in the constructor. The static bind and inflate
 * overloads all reach ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_user_video_list and cast the result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class UserVideoListDataBing extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  public UserVideoListDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartRefreshLayout, RecyclerView videoRecyclerView) {
    // _localFieldCount sets how many observable slots the parent allocates for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  public static UserVideoListDataBing bind(@NonNull View view) {
    // The view passed in must already be the root of activity_user_video_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserVideoListDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserVideoListDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind creating the binding registered for this layout id.
    return (UserVideoListDataBing)bind(component, view, R.layout.activity_user_video_list);
  }

  @Deprecated
  @NonNull
  public static UserVideoListDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserVideoListDataBing)inflateInternal(inflater, R.layout.activity_user_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserVideoListDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserVideoListDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not applied at inflation.
    return (UserVideoListDataBing)inflateInternal(inflater, R.layout.activity_user_video_list, null, false, component);
  }
}
