/*
 * Declares the data-binding class for the item_empty_report layout, exposing two image views and a
 * RelativeLayout. Its inflate and bind overloads delegate to ViewDataBinding and DataBindingUtil,
 * which produce the concrete instance. The overloads without a component parameter forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class ItemEmptyReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final ImageView photoImg;

  /**
   * Being abstract, the class is never constructed here. The field count is handed to
   * ViewDataBinding along with the root.
   */
  public ItemEmptyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImg, RelativeLayout addLayout, ImageView photoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.addLayout = addLayout;
    this.photoImg = photoImg;
  }

  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_empty_report, attaching it to root only if
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<ItemEmptyReportBinding>inflateInternal(inflater, R.layout.item_empty_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the layout is inflated detached.
    return ViewDataBinding.<ItemEmptyReportBinding>inflateInternal(inflater, R.layout.item_empty_report, null, false, component);
  }

  public static ItemEmptyReportBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_empty_report, since ViewDataBinding.bind is given
    // that layout id.
    return (ItemEmptyReportBinding)ViewDataBinding.bind(component, view, R.layout.item_empty_report);
  }
}
