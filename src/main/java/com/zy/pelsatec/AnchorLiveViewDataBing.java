/*
 * Holds typed references to the thirteen views of the dialog_live_anchor_level layout, including a
 * RecyclerView and a ConstraintLayout Group, and offers static inflate and bind entry points. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_live_anchor_level. A subclass supplies the views through the constructor.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.view.AnchorLiveView;

public abstract class AnchorLiveViewDataBing extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rcvPrivilege;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final AnchorLiveView tvAnchorLevel;

  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final ImageView viewBg;

  /**
   * Parameters are assigned one-to-one to the final fields, so a subclass must pass views in
   * exactly this order.
   */
  public AnchorLiveViewDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView imageView, ImageView ivClose, ImageView ivHead,
      RecyclerView rcvPrivilege, TextView tv, TextView tv1, TextView tv3, TextView tv4,
      AnchorLiveView tvAnchorLevel, View view, View view11, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rcvPrivilege = rcvPrivilege;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAnchorLevel = tvAnchorLevel;
    this.view = view;
    this.view11 = view11;
    this.viewBg = viewBg;
  }

  @NonNull
  public static AnchorLiveViewDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorLiveViewDataBing inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which suits building a dialog's content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AnchorLiveViewDataBing bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_live_anchor_level instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorLiveViewDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload yields the same view tree.
    return ViewDataBinding.<AnchorLiveViewDataBing>inflateInternal(inflater, R.layout.dialog_live_anchor_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnchorLiveViewDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnchorLiveViewDataBing>inflateInternal(inflater, R.layout.dialog_live_anchor_level, null, false, component);
  }

  @Deprecated
  public static AnchorLiveViewDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_live_anchor_level.
    return (AnchorLiveViewDataBing)bind(component, view, R.layout.dialog_live_anchor_level);
  }
}
