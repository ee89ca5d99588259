package com.tencent.liteav.showlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base for showlive_online_audience_fragment, exposing the online audience list and its
 * refresh wrapper.
 */
public abstract class LiveOnlineAudienceDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView onlineRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameter order is onlineRcv then smartRefreshLayout; the Impl passes the array slots in this
   * order.
   */
  public LiveOnlineAudienceDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView onlineRcv, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineRcv = onlineRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public static LiveOnlineAudienceDataBinding bind(@NonNull View view) {
    // Uses the component registered with DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveOnlineAudienceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveOnlineAudienceDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from showlive_online_audience_fragment.
    return (LiveOnlineAudienceDataBinding)bind(component, view, R.layout.showlive_online_audience_fragment);
  }

  @Deprecated
  @NonNull
  public static LiveOnlineAudienceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<LiveOnlineAudienceDataBinding>inflateInternal(inflater, R.layout.showlive_online_audience_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LiveOnlineAudienceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveOnlineAudienceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the root element of the layout are ignored.
    return ViewDataBinding.<LiveOnlineAudienceDataBinding>inflateInternal(inflater, R.layout.showlive_online_audience_fragment, null, false, component);
  }
}
