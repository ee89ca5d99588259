/*
 * Gives typed access to the activity_guard_list layout: a switch, a list, a SmartRefreshLayout
 * around it, and a back image and title text. Public final fields are set once by the constructor.
 * The static bind and inflate overloads reach ViewDataBinding's bind or inflateInternal with that
 * layout id and cast the result, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.R;

public abstract class GuardListDataBindingView extends ViewDataBinding {
  @NonNull
  public final Switch onlyOnlineSw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Subclasses pass views in this parameter order; all five types differ, so a swapped pair would
   * not compile.
   */
  public GuardListDataBindingView(Object _bindingComponent, View _root, int _localFieldCount,
      Switch onlyOnlineSw, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ImageView toolbarBackAll, TextView toolbarTitle) {
    // The parent receives the local field count before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.onlyOnlineSw = onlyOnlineSw;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
  }

  public static GuardListDataBindingView bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardListDataBindingView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardListDataBindingView bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (GuardListDataBindingView)bind(component, view, R.layout.activity_guard_list);
  }

  @Deprecated
  @NonNull
  public static GuardListDataBindingView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_guard_list and binds the new tree in one step.
    return (GuardListDataBindingView)inflateInternal(inflater, R.layout.activity_guard_list, root, attachToRoot, component);
  }

  @NonNull
  public static GuardListDataBindingView inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuardListDataBindingView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller adds the returned root to a parent.
    return (GuardListDataBindingView)inflateInternal(inflater, R.layout.activity_guard_list, null, false, component);
  }
}
