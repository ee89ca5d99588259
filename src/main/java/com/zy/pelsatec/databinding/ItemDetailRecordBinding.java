/*
 * Declares the data-binding form of the item_detail_record layout: an abstract ViewDataBinding
 * holding a divider view and four TextViews, with static factories that inflate or bind that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * into the deprecated overloads, which hand the layout id to ViewDataBinding to build the concrete
 * binding object.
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

public abstract class ItemDetailRecordBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView numberOfCrystalsTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView withdrawStatusTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the base
   * class tracks for this binding.
   */
  public ItemDetailRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView descriptionTv, TextView numberOfCrystalsTv, TextView timeTv,
      TextView withdrawStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.descriptionTv = descriptionTv;
    this.numberOfCrystalsTv = numberOfCrystalsTv;
    this.timeTv = timeTv;
    this.withdrawStatusTv = withdrawStatusTv;
  }

  @NonNull
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_detail_record through data binding, so the object
    // returned is the binding class registered for that layout rather than a direct constructor
    // call.
    return ViewDataBinding.<ItemDetailRecordBinding>inflateInternal(inflater, R.layout.item_detail_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRecordBinding>inflateInternal(inflater, R.layout.item_detail_record, null, false, component);
  }

  @Deprecated
  public static ItemDetailRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_detail_record, since the base
    // bind looks up the binding for that layout id.
    return (ItemDetailRecordBinding)bind(component, view, R.layout.item_detail_record);
  }
}
