/*
 * Exposes final, typed references to the views of the dialogs_today_fate layout, together with
 * static factories that inflate that layout or attach to a view inflated from it. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which delegate to ViewDataBinding with R.layout.dialogs_today_fate so the base class
 * supplies the concrete subclass.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TodayDataBing extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * A CheckBox, so its checked state is read and set through the usual CompoundButton methods.
   */
  @NonNull
  public final CheckBox neverTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * A subclass calls this once the views are located; _localFieldCount is the number of observable
   * local fields the base class must track.
   */
  public TodayDataBing(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg,
      ImageView ivClose, CheckBox neverTip, RecyclerView recyclerView, TextView textView15,
      TextView textView16, TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.neverTip = neverTip;
    this.recyclerView = recyclerView;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvSendMsg = tvSendMsg;
  }

  @NonNull
  public static TodayDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with a null root it is
    // returned unattached.
    return ViewDataBinding.<TodayDataBing>inflateInternal(inflater, R.layout.dialogs_today_fate, root, attachToRoot, component);
  }

  @NonNull
  public static TodayDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the returned view without a parent, so the caller must place
    // it in a dialog or container.
    return ViewDataBinding.<TodayDataBing>inflateInternal(inflater, R.layout.dialogs_today_fate, null, false, component);
  }

  public static TodayDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialogs_today_fate.
    return (TodayDataBing)bind(component, view, R.layout.dialogs_today_fate);
  }
}
