/*
 * Declares the typed view holder for the dialog_watch_guide layout, a FrameLayout and two
 * ImageViews, together with static entry points that inflate the layout or attach to a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to a deprecated overload that names the layout resource. From
 * there, the data binding library creates the concrete subclass that fills the fields.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class LiveWatchGuideDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivKnow;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots, and the subclass passes 0.
   */
  public LiveWatchGuideDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivIcon, ImageView ivKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivKnow = ivKnow;
  }

  @NonNull
  public static LiveWatchGuideDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveWatchGuideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root unless attachToParent is true, in which
    // case the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveWatchGuideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveWatchGuideDataBinding>inflateInternal(inflater, R.layout.dialog_watch_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveWatchGuideDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout attributes on the root view that need a parent's LayoutParams are
    // not applied.
    return ViewDataBinding.<LiveWatchGuideDataBinding>inflateInternal(inflater, R.layout.dialog_watch_guide, null, false, component);
  }

  public static LiveWatchGuideDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveWatchGuideDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_watch_guide inflation, since the result is cast to this
    // type.
    return (LiveWatchGuideDataBinding)bind(component, view, R.layout.dialog_watch_guide);
  }
}
