/*
 * Gives typed references to the views of the activity_new_my_dynamic layout: a RecyclerView, a
 * SmartRefreshLayout, an SVGAImageView and the included tool bar's binding. It also supplies
 * factories that inflate that layout or wrap a view already inflated from it, each passing that
 * one layout id to ViewDataBinding.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.R;

public abstract class NewMyDynamicDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicRv;

  /**
   * Held as its library type, so callers can use its refresh API directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This binding only exposes the view; nothing here loads or plays an animation in it.
   */
  @NonNull
  public final SVGAImageView svgaPush;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Views arrive in field-name order and are stored unchanged after the parent records the
   * component, root and local field count.
   */
  public NewMyDynamicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicRv, SmartRefreshLayout smartRefreshLayout, SVGAImageView svgaPush,
      ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRv = dynamicRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svgaPush = svgaPush;
    this.toolBar = toolBar;
  }

  /**
   * Default component and no parent; the caller attaches getRoot().
   */
  @NonNull
  public static NewMyDynamicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMyDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false applies no parent layout params.
    return ViewDataBinding.<NewMyDynamicDataBinding>inflateInternal(inflater, R.layout.activity_new_my_dynamic, null, false, component);
  }

  @NonNull
  public static NewMyDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMyDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewMyDynamicDataBinding>inflateInternal(inflater, R.layout.activity_new_my_dynamic, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of activity_new_my_dynamic with the default component.
   */
  public static NewMyDynamicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent)}
   */
  @Deprecated
  public static NewMyDynamicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_new_my_dynamic, the layout id passed here.
    return (NewMyDynamicDataBinding)bind(component, view, R.layout.activity_new_my_dynamic);
  }
}
