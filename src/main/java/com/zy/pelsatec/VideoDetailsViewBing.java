/*
 * Declares typed, non-null handles to the fifteen child views of the video details screen, along
 * with the static entry points that produce them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_video_details. The bind overloads attach
 * to a view already inflated from that layout, and the forms without a component pass
 * DataBindingUtil's default component. VideoDetailsViewBingImpl supplies the actual views by
 * casting slots of a mapped array into this constructor.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.widgets.LoadingView;

public abstract class VideoDetailsViewBing extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llHello;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EmptyControlTxVideo videoPlayer;

  /**
   * The argument order must match the casts in VideoDetailsViewBingImpl. Two same-typed views
   * swapped there would still compile and put the wrong widget in a field.
   */
  public VideoDetailsViewBing(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivAge, ImageView ivBack, ImageView ivHead, ImageView ivLike,
      LinearLayout linearLayout, LinearLayout llHello, LoadingView loading,
      ProgressBar progressbar, TextView tvAge, TextView tvCity, TextView tvLikeNum, TextView tvMsg,
      TextView tvName, EmptyControlTxVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivAge = ivAge;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.linearLayout = linearLayout;
    this.llHello = llHello;
    this.loading = loading;
    this.progressbar = progressbar;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvLikeNum = tvLikeNum;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static VideoDetailsViewBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. With a null root, nothing
    // is attached and no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailsViewBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDetailsViewBing>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailsViewBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailsViewBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attaching, so the result stays
    // detached until the caller adds it to a container.
    return ViewDataBinding.<VideoDetailsViewBing>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  public static VideoDetailsViewBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailsViewBing bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_video_details layout.
    return (VideoDetailsViewBing)bind(component, view, R.layout.activity_video_details);
  }
}
