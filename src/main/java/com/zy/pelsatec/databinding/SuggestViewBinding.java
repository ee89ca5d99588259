/*
 * Abstract data-binding type for the activity_suggest layout, exposing its submit button, an edit
 * text, a RecyclerView, a text view and the binding of an included toolbar layout. The three
 * non-deprecated factories fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.activity_suggest to ViewDataBinding.inflateInternal or
 * the base bind and cast the result to this type.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

public abstract class SuggestViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText decDetailsText;

  @NonNull
  public final RecyclerView reportPhotos;

  @NonNull
  public final TextView textView1;

  /**
   * A nested binding for an included layout rather than a View; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * _localFieldCount tells the base class how many observed local fields to track;
   * SuggestViewBindingImpl passes 1, for the toolbar binding.
   */
  public SuggestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText decDetailsText, RecyclerView reportPhotos, TextView textView1,
      ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.decDetailsText = decDetailsText;
    this.reportPhotos = reportPhotos;
    this.textView1 = textView1;
    this.toolBar = toolBar;
  }

  @NonNull
  public static SuggestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view tree with the default component instead of inflating a new one.
   */
  public static SuggestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SuggestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on the layout id resolving to a SuggestViewBinding subclass such as
    // SuggestViewBindingImpl.
    return (SuggestViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggest, parent, attachToParent, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static SuggestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the inflated root
    // gets no layout parameters from a parent.
    return (SuggestViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggest, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SuggestViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuggestViewBinding)bind(component, view, R.layout.activity_suggest);
  }
}
