/*
 * Declares the data-binding type for the dialog_video_price layout. It exposes a number picker and
 * two text views as final fields set by the subclass constructor. The static inflate and bind
 * methods without a component argument pass the default binding component. They then delegate to
 * the deprecated variants, which hand the layout id to ViewDataBinding's inflate or bind logic,
 * and that logic creates the concrete implementation for this layout. Callers should use the
 * non-deprecated overloads.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.NumberPickerView;

public abstract class DialogVideoPriceBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView singlePicker;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The implementation
   * passes zero.
   */
  public DialogVideoPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView singlePicker, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singlePicker = singlePicker;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Creates the concrete binding through DataBindingUtil's default component, which may be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<DialogVideoPriceBinding>inflateInternal(inflater, R.layout.dialog_video_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVideoPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoPriceBinding>inflateInternal(inflater, R.layout.dialog_video_price, null, false, component);
  }

  @Deprecated
  public static DialogVideoPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a generic ViewDataBinding, so the result is cast to this type.
    // The view must be the root of a dialog_video_price layout.
    return (DialogVideoPriceBinding)bind(component, view, R.layout.dialog_video_price);
  }
}
