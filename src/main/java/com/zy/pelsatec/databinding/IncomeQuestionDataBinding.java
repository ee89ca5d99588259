/*
 * Declares the activity_income_question layout's single bound view, backBtn, and the static entry
 * points that produce this binding through the data binding library. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. These
 * pass R.layout.activity_income_question to ViewDataBinding.inflateInternal or bind, which return
 * a concrete subclass.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class IncomeQuestionDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  public IncomeQuestionDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  @NonNull
  public static IncomeQuestionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeQuestionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root is detached and has no container layout
    // params.
    return ViewDataBinding.<IncomeQuestionDataBinding>inflateInternal(inflater, R.layout.activity_income_question, null, false, component);
  }

  @NonNull
  public static IncomeQuestionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeQuestionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IncomeQuestionDataBinding>inflateInternal(inflater, R.layout.activity_income_question, parent, attachToParent, component);
  }

  public static IncomeQuestionDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeQuestionDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so the library builds the binding that matches this view, then casts the
    // result.
    return (IncomeQuestionDataBinding)bind(component, view, R.layout.activity_income_question);
  }
}
