/*
 * Holds the typed parts of the layout activity_interview: a RecyclerView and the nested binding of
 * an included toolbar layout. The static bind and inflate overloads fill in DataBindingUtil's
 * default component. They then call the ViewDataBinding helpers with R.layout.activity_interview
 * and cast the result to this type.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

public abstract class InterViewDataBinging extends ViewDataBinding {
  @NonNull
  public final RecyclerView interviewRcv;

  /**
   * A nested binding object rather than a view. The toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * InterViewDataBingingImpl passes 1 as _localFieldCount because it observes the toolBar binding
   * as local field 0.
   */
  public InterViewDataBinging(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView interviewRcv, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interviewRcv = interviewRcv;
    this.toolBar = toolBar;
  }

  public static InterViewDataBinging bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterViewDataBinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterViewDataBinging bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was created for activity_interview.
    return (InterViewDataBinging)bind(component, view, R.layout.activity_interview);
  }

  @Deprecated
  @NonNull
  public static InterViewDataBinging inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InterViewDataBinging)inflateInternal(inflater, R.layout.activity_interview, root, attachToRoot, component);
  }

  @NonNull
  public static InterViewDataBinging inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterViewDataBinging inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return (InterViewDataBinging)inflateInternal(inflater, R.layout.activity_interview, null, false, component);
  }
}
