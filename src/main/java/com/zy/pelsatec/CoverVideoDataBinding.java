/*
 * Holds typed references to the activity_cover_video_layout views. These include an
 * EmptyControlTxVideo player view, image, text and button widgets, and the included tool bar
 * exposed as its own ToolBarBinding. The constructor sets every field once. The static bind and
 * inflate overloads all end in ViewDataBinding.bind or inflateInternal with that layout id and
 * cast the result. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.databinding.ToolBarBinding;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;

public abstract class CoverVideoDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverAddIv;

  /**
   * Typed as a TextView, not an ImageView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView coverDeleteIv;

  @NonNull
  public final ImageView coverPlayIv;

  @NonNull
  public final RelativeLayout coverVideoRl;

  @NonNull
  public final EmptyControlTxVideo coverVideoView;

  @NonNull
  public final TextView egTip1;

  @NonNull
  public final TextView egTxt1;

  @NonNull
  public final TextView egTxt2;

  @NonNull
  public final ImageView egVideo1;

  @NonNull
  public final ImageView egVideo2;

  @NonNull
  public final Button republishBtn;

  @NonNull
  public final TextView requireTitle;

  @NonNull
  public final TextView requireTv;

  @NonNull
  public final TextView requireTv2;

  @NonNull
  public final TextView requireTv3;

  @NonNull
  public final Button submitBtn;

  /**
   * A nested binding rather than a view; the tool bar's views are reached through its own fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView topTipTv;

  /**
   * Only stores references, so argument order matters. There are nine TextView, four ImageView and
   * two Button parameters, and a swap among them would compile but misassign fields.
   */
  public CoverVideoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverAddIv, TextView coverDeleteIv, ImageView coverPlayIv,
      RelativeLayout coverVideoRl, EmptyControlTxVideo coverVideoView, TextView egTip1,
      TextView egTxt1, TextView egTxt2, ImageView egVideo1, ImageView egVideo2, Button republishBtn,
      TextView requireTitle, TextView requireTv, TextView requireTv2, TextView requireTv3,
      Button submitBtn, ToolBarBinding toolBar, TextView topTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverAddIv = coverAddIv;
    this.coverDeleteIv = coverDeleteIv;
    this.coverPlayIv = coverPlayIv;
    this.coverVideoRl = coverVideoRl;
    this.coverVideoView = coverVideoView;
    this.egTip1 = egTip1;
    this.egTxt1 = egTxt1;
    this.egTxt2 = egTxt2;
    this.egVideo1 = egVideo1;
    this.egVideo2 = egVideo2;
    this.republishBtn = republishBtn;
    this.requireTitle = requireTitle;
    this.requireTv = requireTv;
    this.requireTv2 = requireTv2;
    this.requireTv3 = requireTv3;
    this.submitBtn = submitBtn;
    this.toolBar = toolBar;
    this.topTipTv = topTipTv;
  }

  /**
   * Binds an existing tree that is expected to be activity_cover_video_layout.
   */
  public static CoverVideoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoverVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverVideoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the layout is not this type.
    return (CoverVideoDataBinding)bind(component, view, R.layout.activity_cover_video_layout);
  }

  @Deprecated
  @NonNull
  public static CoverVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout params,
    // and attachToRoot controls attachment.
    return (CoverVideoDataBinding)inflateInternal(inflater, R.layout.activity_cover_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CoverVideoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives no parent layout params and no attachment.
    return (CoverVideoDataBinding)inflateInternal(inflater, R.layout.activity_cover_video_layout, null, false, component);
  }
}
