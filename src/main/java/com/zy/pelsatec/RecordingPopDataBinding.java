/*
 * Typed holder for the popup_record_audio layout, exposing two plain views and two nested bindings
 * for included sub-layouts. Every inflate overload reaches inflateInternal with
 * R.layout.popup_record_audio, and every bind overload reaches the inherited bind with the same
 * id. The concrete subclass wraps the included views in their own binding types before passing
 * them up. So includeAudioTip and includeRecord give typed access to the children inside each
 * included part.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.databinding.IncludeAudioTipViewBinding;
import com.zy.pelsatec.databinding.IncludeRecordViewBinding;

public abstract class RecordingPopDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout container;

  /**
   * A binding over an included sub-layout rather than a view. Its own fields reach the views
   * inside that part.
   */
  @NonNull
  public final IncludeAudioTipViewBinding includeAudioTip;

  @NonNull
  public final IncludeRecordViewBinding includeRecord;

  /**
   * Stores the two views and two child bindings exactly as the subclass supplies them.
   */
  public RecordingPopDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, RelativeLayout container, IncludeAudioTipViewBinding includeAudioTip,
      IncludeRecordViewBinding includeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.container = container;
    this.includeAudioTip = includeAudioTip;
    this.includeRecord = includeRecord;
  }

  @NonNull
  public static RecordingPopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and keeps the other arguments.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordingPopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent. A null parent leaves the root
    // without container layout parameters.
    return ViewDataBinding.<RecordingPopDataBinding>inflateInternal(inflater, R.layout.popup_record_audio, parent, attachToParent, component);
  }

  @NonNull
  public static RecordingPopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordingPopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root.
    return ViewDataBinding.<RecordingPopDataBinding>inflateInternal(inflater, R.layout.popup_record_audio, null, false, component);
  }

  public static RecordingPopDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordingPopDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here makes the lookup produce a RecordingPopDataBinding subclass, which
    // the cast depends on.
    return (RecordingPopDataBinding)bind(component, view, R.layout.popup_record_audio);
  }
}
