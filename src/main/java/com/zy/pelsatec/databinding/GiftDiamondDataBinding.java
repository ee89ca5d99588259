/*
 * Gives typed access to the activity_gift_diamond_introduction layout, whose only id'd view is an
 * image view exposed as backBtn. The static bind and inflate overloads reach ViewDataBinding's
 * bind or inflateInternal with that layout id and cast the result to this type, with the short
 * forms passing DataBindingUtil's default component.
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

public abstract class GiftDiamondDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Subclasses supply the image view found in their mapped array; it is stored once and never
   * replaced.
   */
  public GiftDiamondDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  public static GiftDiamondDataBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftDiamondDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDiamondDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (GiftDiamondDataBinding)bind(component, view, R.layout.activity_gift_diamond_introduction);
  }

  @Deprecated
  @NonNull
  public static GiftDiamondDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds the new tree together.
    return (GiftDiamondDataBinding)inflateInternal(inflater, R.layout.activity_gift_diamond_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static GiftDiamondDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftDiamondDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller adds the returned view to a parent.
    return (GiftDiamondDataBinding)inflateInternal(inflater, R.layout.activity_gift_diamond_introduction, null, false, component);
  }
}
