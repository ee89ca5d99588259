/*
 * Gives typed access to the activity_greet_photo layout: a sample area with three images and two
 * texts, a tip row, a photo list, an upload button, and the binding of an included tool bar.
 * Public final fields are set once by the constructor. The static bind and inflate overloads reach
 * ViewDataBinding's bind or inflateInternal with that layout id and cast the result, and the short
 * forms pass DataBindingUtil's default component.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

public abstract class GreetPhotoViewDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout exampleCl;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView photoAlbumRcv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout tipLl;

  /**
   * A nested binding rather than a view: the tool bar's own views are reached through this object.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final Button uploadPhotoBtn;

  /**
   * Argument order is the contract with subclasses: the three image views and the two text views
   * share types, so a different order would assign them to the wrong fields without any error.
   */
  public GreetPhotoViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout exampleCl, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      RecyclerView photoAlbumRcv, TextView textView1, TextView textView2, LinearLayout tipLl,
      ToolBarBinding toolBar, Button uploadPhotoBtn) {
    // The parent receives the local field count, which counts observed objects such as a nested
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleCl = exampleCl;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.photoAlbumRcv = photoAlbumRcv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tipLl = tipLl;
    this.toolBar = toolBar;
    this.uploadPhotoBtn = uploadPhotoBtn;
  }

  public static GreetPhotoViewDataBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_greet_photo with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetPhotoViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetPhotoViewDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (GreetPhotoViewDataBinding)bind(component, view, R.layout.activity_greet_photo);
  }

  @Deprecated
  @NonNull
  public static GreetPhotoViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_greet_photo, including its tool bar, and binds the tree in one call.
    return (GreetPhotoViewDataBinding)inflateInternal(inflater, R.layout.activity_greet_photo, root, attachToRoot, component);
  }

  @NonNull
  public static GreetPhotoViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetPhotoViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller must add the returned root to a parent.
    return (GreetPhotoViewDataBinding)inflateInternal(inflater, R.layout.activity_greet_photo, null, false, component);
  }
}
