/*
 * Abstract data-binding holder for layout_top_tip, exposing the llTip root and the tvTip text
 * view. Its static inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind
 * with R.layout.layout_top_tip, which produce the concrete subclass. Overloads that lack a
 * component use DataBindingUtil's default component.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class LayoutTopTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is passed to ViewDataBinding and fixes how many observable fields this
   * binding can track.
   */
  public LayoutTopTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTip = llTip;
    this.tvTip = tvTip;
  }

  @NonNull
  public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the (inflater, component) form: no parent, nothing attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params; attachToRoot decides whether the new view is also
    // added to root.
    return ViewDataBinding.<LayoutTopTipBinding>inflateInternal(inflater, R.layout.layout_top_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTopTipBinding>inflateInternal(inflater, R.layout.layout_top_tip, null, false, component);
  }

  public static LayoutTopTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds, so the cast holds only for a
    // view inflated from layout_top_tip.
    return (LayoutTopTipBinding)bind(component, view, R.layout.layout_top_tip);
  }
}
