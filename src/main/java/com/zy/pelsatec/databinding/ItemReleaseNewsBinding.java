/*
 * Declares the abstract data binding for the item_release_news layout with two image views. Every
 * inflate overload ends in inflateInternal with this layout id. bind resolves through
 * ViewDataBinding's lookup for the same layout, and the shorter overloads fill in
 * DataBindingUtil's default component.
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

public abstract class ItemReleaseNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView photoImg;

  /**
   * Public so an implementing subclass can pass in the views it found; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ItemReleaseNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, ImageView photoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.photoImg = photoImg;
  }

  @NonNull
  public static ItemReleaseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReleaseNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleaseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReleaseNewsBinding>inflateInternal(inflater, R.layout.item_release_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReleaseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReleaseNewsBinding>inflateInternal(inflater, R.layout.item_release_news, null, false, component);
  }

  public static ItemReleaseNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleaseNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for item_release_news is cast to this type, so it must be a subclass of
    // it.
    return (ItemReleaseNewsBinding)bind(component, view, R.layout.item_release_news);
  }
}
