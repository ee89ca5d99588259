/*
 * Holds typed references to the eleven views of the activity_anchor_leave layout and offers static
 * inflate and bind entry points. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_anchor_leave. A subclass supplies the view instances through the
 * constructor, in the same order as the fields.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.gamlib.widgets.RadiusTextView;

public abstract class AnchorLeaveDataBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView ageTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RadiusTextView followBtn;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final RadiusTextView goRoomCenterBtn;

  @NonNull
  public final ImageView headIv;

  /**
   * A plain LinearLayout from the layout; its children are not bound separately here, apart from
   * those listed among the other fields.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AnchorLiveMsgView levelTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userNameTv;

  /**
   * Parameters are assigned one-to-one to the final fields, so a subclass must pass views in
   * exactly this order.
   */
  public AnchorLeaveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView ageTv, ImageView bgIv, RadiusTextView followBtn, ImageView goBackBtn,
      RadiusTextView goRoomCenterBtn, ImageView headIv, LinearLayout layout,
      AnchorLiveMsgView levelTv, TextView textView, TextView textView2, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.bgIv = bgIv;
    this.followBtn = followBtn;
    this.goBackBtn = goBackBtn;
    this.goRoomCenterBtn = goRoomCenterBtn;
    this.headIv = headIv;
    this.layout = layout;
    this.levelTv = levelTv;
    this.textView = textView;
    this.textView2 = textView2;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static AnchorLeaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorLeaveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AnchorLeaveDataBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_anchor_leave instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnchorLeaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces the same view tree.
    return ViewDataBinding.<AnchorLeaveDataBinding>inflateInternal(inflater, R.layout.activity_anchor_leave, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnchorLeaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnchorLeaveDataBinding>inflateInternal(inflater, R.layout.activity_anchor_leave, null, false, component);
  }

  @Deprecated
  public static AnchorLeaveDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_anchor_leave.
    return (AnchorLeaveDataBinding)bind(component, view, R.layout.activity_anchor_leave);
  }
}
