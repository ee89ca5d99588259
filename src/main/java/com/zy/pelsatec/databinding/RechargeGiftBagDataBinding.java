/*
 * Declares the typed view fields for the dialog_recharge_gift_bag layout as an abstract data
 * binding: a name label, three images, a list and a ConstraintLayout. A subclass maps the tree and
 * passes each view to the constructor, which stores it as given. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding to create the concrete binding. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

public abstract class RechargeGiftBagDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView bagName;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView giftBagIv;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final ImageView imageView;

  /**
   * A public field filled from the constructor argument; whether it is the same object as the root
   * tracked by ViewDataBinding depends on what the subclass passes.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence.
   */
  public RechargeGiftBagDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bagName, ImageView closeIv, ImageView giftBagIv, RecyclerView giftBagRcv,
      ImageView imageView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagName = bagName;
    this.closeIv = closeIv;
    this.giftBagIv = giftBagIv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
    this.rootView = rootView;
  }

  @NonNull
  public static RechargeGiftBagDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeGiftBagDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeGiftBagDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding made for it, typed by the
    // explicit argument.
    return ViewDataBinding.<RechargeGiftBagDataBinding>inflateInternal(inflater, R.layout.dialog_recharge_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RechargeGiftBagDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no layout params from a container at inflation.
    return ViewDataBinding.<RechargeGiftBagDataBinding>inflateInternal(inflater, R.layout.dialog_recharge_gift_bag, null, false, component);
  }

  public static RechargeGiftBagDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeGiftBagDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is needed because the shared bind returns the general ViewDataBinding type for
    // this layout id.
    return (RechargeGiftBagDataBinding)bind(component, view, R.layout.dialog_recharge_gift_bag);
  }
}
