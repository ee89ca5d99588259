/*
 * Base binding for the activity_user_video_details layout. It exposes a back image, a
 * SmartRefreshLayout with its MaterialHeader, an SVGAImageView, a tip TextView and a ViewPager2 as
 * final fields. The static bind and inflate overloads each resolve to ViewDataBinding's bind or
 * inflateInternal with that layout id and cast the result to this type. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserVideoDetailsDataBing extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Header view of the refresh layout, held as a separate field so its look can be set apart from
   * the layout.
   */
  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * An SVGAImageView, which plays SVGA animation files rather than static images.
   */
  @NonNull
  public final SVGAImageView svgaNewUserGuide;

  @NonNull
  public final TextView videoTipTv;

  @NonNull
  public final ViewPager2 viewPager2;

  public UserVideoDetailsDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, MaterialHeader materialHeader, SmartRefreshLayout smartRefreshLayout,
      SVGAImageView svgaNewUserGuide, TextView videoTipTv, ViewPager2 viewPager2) {
    // The subclass passes 0 because the layout declares no observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.materialHeader = materialHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svgaNewUserGuide = svgaNewUserGuide;
    this.videoTipTv = videoTipTv;
    this.viewPager2 = viewPager2;
  }

  public static UserVideoDetailsDataBing bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of activity_user_video_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserVideoDetailsDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserVideoDetailsDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because bind creates the binding registered for
    // R.layout.activity_user_video_details.
    return (UserVideoDetailsDataBing)bind(component, view, R.layout.activity_user_video_details);
  }

  @Deprecated
  @NonNull
  public static UserVideoDetailsDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return (UserVideoDetailsDataBing)inflateInternal(inflater, R.layout.activity_user_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static UserVideoDetailsDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserVideoDetailsDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root, for example through
    // setContentView.
    return (UserVideoDetailsDataBing)inflateInternal(inflater, R.layout.activity_user_video_details, null, false, component);
  }
}
