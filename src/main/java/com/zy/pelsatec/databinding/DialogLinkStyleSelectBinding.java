/*
 * Gives typed access to the two link images, the two select buttons, and the open and show buttons
 * of the style-select dialog layout. Static bind and inflate overloads resolve to ViewDataBinding
 * using R.layout.dialog_link_style_select. Those without a component use the default from
 * DataBindingUtil. A subclass supplies all six views through the constructor, and each field then
 * stays fixed.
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

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

/**
 * Abstract; DialogLinkStyleSelectBindingImpl maps the views and calls the constructor below.
 */
public abstract class DialogLinkStyleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLink1;

  @NonNull
  public final ImageView ivLink2;

  @NonNull
  public final RadiusTextView rtSelect1;

  @NonNull
  public final RadiusTextView rtSelect2;

  @NonNull
  public final RadiusTextView tvLinkOpen;

  @NonNull
  public final RadiusTextView tvStyleShow;

  /**
   * The six views are stored in parameter order; the subclass passes 0 for the observable field
   * count.
   */
  public DialogLinkStyleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLink1, ImageView ivLink2, RadiusTextView rtSelect1, RadiusTextView rtSelect2,
      RadiusTextView tvLinkOpen, RadiusTextView tvStyleShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLink1 = ivLink1;
    this.ivLink2 = ivLink2;
    this.rtSelect1 = rtSelect1;
    this.rtSelect2 = rtSelect2;
    this.tvLinkOpen = tvLinkOpen;
    this.tvStyleShow = tvStyleShow;
  }

  /**
   * The view passed in must be the root of a dialog_link_style_select layout.
   */
  public static DialogLinkStyleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkStyleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating the binding registered for
    // R.layout.dialog_link_style_select.
    return (DialogLinkStyleSelectBinding)bind(component, view, R.layout.dialog_link_style_select);
  }

  @Deprecated
  @NonNull
  public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLinkStyleSelectBinding)inflateInternal(inflater, R.layout.dialog_link_style_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLinkStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes LayoutInflater drop the root element's layout_
    // attributes until a container adds the view.
    return (DialogLinkStyleSelectBinding)inflateInternal(inflater, R.layout.dialog_link_style_select, null, false, component);
  }
}
