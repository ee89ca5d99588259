/*
 * Declares the typed view fields of the dialog_register_gift_bag layout (six text views and one
 * image view) together with the static factories that create its binding. Every inflate overload
 * ends in inflateInternal with that layout, and the ones without a component argument supply
 * DataBindingUtil's default component. bind attaches a binding to a view already inflated from
 * that layout.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GiftBagDataBanding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView chatCardTv;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final TextView hongbaoCardTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView videoCardTv;

  /**
   * Views arrive in field-name order and are stored in final fields, so each reference is fixed
   * for the binding's lifetime. _localFieldCount is how many observable objects the subclass
   * watches.
   */
  public GiftBagDataBanding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView chatCardTv, TextView continueBtn, TextView hongbaoCardTv,
      ImageView imageView, TextView textView1, TextView videoCardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.chatCardTv = chatCardTv;
    this.continueBtn = continueBtn;
    this.hongbaoCardTv = hongbaoCardTv;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.videoCardTv = videoCardTv;
  }

  @NonNull
  public static GiftBagDataBanding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftBagDataBanding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftBagDataBanding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is neither attached nor given parent layout params.
    return ViewDataBinding.<GiftBagDataBanding>inflateInternal(inflater, R.layout.dialog_register_gift_bag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GiftBagDataBanding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftBagDataBanding>inflateInternal(inflater, R.layout.dialog_register_gift_bag, root, attachToRoot, component);
  }

  @Deprecated
  public static GiftBagDataBanding bind(@NonNull View view, @Nullable Object component) {
    return (GiftBagDataBanding)bind(component, view, R.layout.dialog_register_gift_bag);
  }

  public static GiftBagDataBanding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
