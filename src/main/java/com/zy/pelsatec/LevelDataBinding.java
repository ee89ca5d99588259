/*
 * Binds the activity_level layout and exposes its back button, view pager and sliding tab strip as
 * final fields. Static factories inflate the layout or attach to an existing view, passing
 * R.layout.activity_level to the library and casting the result back. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.flyco.tablayout.SlidingTabLayout;

public abstract class LevelDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ViewPager levelVp;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Stores the three views resolved by the subclass. The root view is not a field here and is
   * reached through getRoot().
   */
  public LevelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ViewPager levelVp, SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.levelVp = levelVp;
    this.tabLayout = tabLayout;
  }

  public static LevelDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LevelDataBinding)bind(component, view, R.layout.activity_level);
  }

  @Deprecated
  @NonNull
  public static LevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LevelDataBinding)inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  @NonNull
  public static LevelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the view, for
    // instance by passing getRoot() to setContentView.
    return (LevelDataBinding)inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }
}
