/*
 * Binds the fragment_live layout and exposes two start images, a CustomTabLayout, a top View and a
 * ViewPager as final fields set once in the constructor. Static factories either inflate the
 * layout or bind a view already inflated from it, passing R.layout.fragment_live to the library
 * and casting the result back. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zy.gamlib.widgets.CustomTabLayout;

public abstract class LiveDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startLiveIv;

  @NonNull
  public final ImageView startPartyIv;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass the views
   * in exactly this order.
   */
  public LiveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startLiveIv, ImageView startPartyIv, CustomTabLayout tabLayout, View topView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startLiveIv = startLiveIv;
    this.startPartyIv = startPartyIv;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  public static LiveDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment, passing the container with attachToRoot false lets the fragment manager add
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveDataBinding)bind(component, view, R.layout.fragment_live);
  }

  @Deprecated
  @NonNull
  public static LiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveDataBinding)inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters; the three-argument form supplies them
    // when a container is known.
    return (LiveDataBinding)inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }
}
