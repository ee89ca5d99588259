/*
 * Abstract data-binding base for the dialog_lover_open layout that exposes its AnimView and four
 * ImageViews as final fields. Every static bind and inflate overload routes to ViewDataBinding's
 * bind or inflateInternal with this layout id, using DataBindingUtil's default component unless a
 * component is supplied, and then casts the result to this type. A concrete subclass such as
 * DialogLoverOpenBindingImpl finds the views and passes them to the constructor.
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

import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.R;

public abstract class DialogLoverOpenBinding extends ViewDataBinding {
  @NonNull
  public final AnimView animView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivTop;

  /**
   * Public so that subclasses can pass in the views they found; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public DialogLoverOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animView, ImageView ivBg, ImageView ivBottom, ImageView ivBtn, ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivBtn = ivBtn;
    this.ivTop = ivTop;
  }

  public static DialogLoverOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoverOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the data-binding machinery builds a subclass of this class for the
    // layout id passed here.
    return (DialogLoverOpenBinding)bind(component, view, R.layout.dialog_lover_open);
  }

  @NonNull
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the library's inflation makes the attach
    // decision, not a separate addView call.
    return (DialogLoverOpenBinding)inflateInternal(inflater, R.layout.dialog_lover_open, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with no parent and no attachment.
    return (DialogLoverOpenBinding)inflateInternal(inflater, R.layout.dialog_lover_open, null, false, component);
  }
}
