/*
 * Abstract data-binding holder for layout_next_page. It exposes the ShadowLayout root and the
 * nextPage LinearLayout as final fields. Its static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_next_page, and those calls build
 * the concrete subclass. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers normally use the two shorter forms.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.ShadowLayout;

public abstract class LayoutNextPageBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final LinearLayout nextPage;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * listen to; both views are stored before any caller can read them.
   */
  public LayoutNextPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout mShadowLayout, LinearLayout nextPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShadowLayout = mShadowLayout;
    this.nextPage = nextPage;
  }

  @NonNull
  public static LayoutNextPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: a non-null root supplies layout params, and
    // attachToRoot decides whether the new view is also added to it.
    return ViewDataBinding.<LayoutNextPageBinding>inflateInternal(inflater, R.layout.layout_next_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNextPageBinding>inflateInternal(inflater, R.layout.layout_next_page, null, false, component);
  }

  public static LayoutNextPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNextPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for view, so the
    // cast holds when view was inflated from layout_next_page.
    return (LayoutNextPageBinding)bind(component, view, R.layout.layout_next_page);
  }
}
