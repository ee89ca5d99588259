/*
 * Exposes the two views of the fragment_fate layout, a SlidingTabLayout and a ViewPager, as public
 * final fields so callers reach them without lookups. The static inflate overloads build a new
 * view tree from R.layout.fragment_fate, and the bind overloads wrap a tree that already exists.
 * Each short overload fills in DataBindingUtil's default component and hands off to a deprecated
 * overload that takes it explicitly.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FateDataBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout fateTabs;

  @NonNull
  public final ViewPager fateVp;

  /**
   * Only stores the views handed in by a subclass; the superclass keeps the component, the root
   * and the count of observed fields.
   */
  public FateDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout fateTabs, ViewPager fateVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fateTabs = fateTabs;
    this.fateVp = fateVp;
  }

  @NonNull
  public static FateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static FateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateDataBinding>inflateInternal(inflater, R.layout.fragment_fate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FateDataBinding>inflateInternal(inflater, R.layout.fragment_fate, null, false, component);
  }

  /**
   * The layout id passed along lets the data binding library pick the binding class that belongs
   * to this view.
   */
  public static FateDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FateDataBinding)bind(component, view, R.layout.fragment_fate);
  }
}
