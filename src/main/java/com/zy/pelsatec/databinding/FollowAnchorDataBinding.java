/*
 * Declares the typed view handles for the showlive_follow_anchor_dialog layout under the
 * data-binding library: four final view fields assigned once in the constructor, plus static
 * factories. The inflate overloads lead into ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads into ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public abstract class FollowAnchorDataBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RadiusTextView followBtn;

  @NonNull
  public final AvatarPanel headIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the four views the subclass resolved. The superclass receives the component, the root
   * and the count of observed fields.
   */
  public FollowAnchorDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, RadiusTextView followBtn, AvatarPanel headIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.followBtn = followBtn;
    this.headIv = headIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FollowAnchorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowAnchorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, going through the deprecated overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowAnchorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FollowAnchorDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.showlive_follow_anchor_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FollowAnchorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library's lookup for this layout id returning a binding of this type.
    return (FollowAnchorDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.showlive_follow_anchor_dialog, root, attachToRoot, component);
  }

  public static FollowAnchorDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowAnchorDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated showlive_follow_anchor_dialog layout for the
    // library to produce a matching binding.
    return (FollowAnchorDataBinding) ViewDataBinding.bind(component, view, R.layout.showlive_follow_anchor_dialog);
  }
}
