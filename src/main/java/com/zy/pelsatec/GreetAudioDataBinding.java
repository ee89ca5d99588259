/*
 * Declares the typed fields of the activity_greet_audio layout and the static factories that
 * create this binding. There are five plain views plus a ToolBarBinding for the included toolbar
 * layout. Every inflate overload ends in inflateInternal with that layout, and those without a
 * component argument use DataBindingUtil's default component. bind attaches a binding to a view
 * already inflated from the layout. Because toolBar is a binding and not a view, callers reach the
 * toolbar's own views through it.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.databinding.ToolBarBinding;

/**
 * 声音管理
 */
public abstract class GreetAudioDataBinding extends ViewDataBinding {
  @NonNull
  public final Button addAudioBtn;

  @NonNull
  public final TextView deleteTipTv;

  @NonNull
  public final LinearLayout noAudioTipLl;

  @NonNull
  public final RecyclerView rcvQuickAudio;

  @NonNull
  public final TextView recordWarnningTv;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * toolBar arrives as a nested binding, and the subclass passes 1 for _localFieldCount so it can
   * watch that binding for changes.
   */
  public GreetAudioDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAudioBtn, TextView deleteTipTv, LinearLayout noAudioTipLl,
      RecyclerView rcvQuickAudio, TextView recordWarnningTv, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAudioBtn = addAudioBtn;
    this.deleteTipTv = deleteTipTv;
    this.noAudioTipLl = noAudioTipLl;
    this.rcvQuickAudio = rcvQuickAudio;
    this.recordWarnningTv = recordWarnningTv;
    this.toolBar = toolBar;
  }

  @NonNull
  public static GreetAudioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetAudioDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetAudioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached to anything.
    return ViewDataBinding.<GreetAudioDataBinding>inflateInternal(inflater, R.layout.activity_greet_audio, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GreetAudioDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GreetAudioDataBinding>inflateInternal(inflater, R.layout.activity_greet_audio, root, attachToRoot, component);
  }

  @Deprecated
  public static GreetAudioDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of activity_greet_audio.
    return (GreetAudioDataBinding)bind(component, view, R.layout.activity_greet_audio);
  }

  public static GreetAudioDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
