/*
 * Holds non-null handles to the eight child views of the visitors screen: a back button, a title,
 * a refresh layout, a list, an empty-list layout and a VIP purchase area. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_visitors. Every bind overload
 * ends in ViewDataBinding.bind with the same id, and the forms without a component use
 * DataBindingUtil's default one.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VisitorsDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView buyVipBtn;

  @NonNull
  public final LinearLayout buyVipLl;

  @NonNull
  public final LinearLayout listNull;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final ImageView vipDefaultIv;

  @NonNull
  public final RecyclerView visitorsRv;

  /**
   * buyVipLl and listNull share a type, as do backBtn and vipDefaultIv. Swapping either pair in
   * VisitorsDataBindingImpl's casts would still compile and mislabel the fields.
   */
  public VisitorsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView buyVipBtn, LinearLayout buyVipLl, LinearLayout listNull,
      SmartRefreshLayout refreshLayout, AppCompatTextView titleTv, ImageView vipDefaultIv,
      RecyclerView visitorsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.buyVipBtn = buyVipBtn;
    this.buyVipLl = buyVipLl;
    this.listNull = listNull;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
    this.vipDefaultIv = vipDefaultIv;
    this.visitorsRv = visitorsRv;
  }

  @NonNull
  public static VisitorsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitorsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitorsDataBinding>inflateInternal(inflater, R.layout.activity_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static VisitorsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitorsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisitorsDataBinding>inflateInternal(inflater, R.layout.activity_visitors, null, false, component);
  }

  public static VisitorsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_visitors.
    return (VisitorsDataBinding)bind(component, view, R.layout.activity_visitors);
  }
}
