/*
 * Holds typed references to the views of the item_home_new_person_video layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in the library's bind(component, view, layoutId) or inflateInternal, passes this
 * layout's resource id and casts the result back to this type. The overloads without a component
 * argument take it from DataBindingUtil.getDefaultComponent(). The fields are final and set once
 * in the constructor, so each reference stays tied to the view tree the binding was built from.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicEmptyControlTxVideo;
import com.zy.gamlib.widgets.ShadowLayout;

public abstract class ItemUserSmallDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final FrameLayout flSendMsg;

  @NonNull
  public final ShadowLayout flVoiceClick;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final ImageView ivReal;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivVideoIcon;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final SVGAImageView liveSvga;

  @NonNull
  public final RelativeLayout llVoice;

  @NonNull
  public final ShadowLayout mShadowLayout;

  /**
   * Also a plain View, whatever widget the layout places there.
   */
  @NonNull
  public final View pbVideo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final DynamicEmptyControlTxVideo videoPlayer;

  @NonNull
  public final View view4;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must pass each resolved view in exactly this order. The localFieldCount
   * goes to the base class, which sizes its table of observed fields from it.
   */
  public ItemUserSmallDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, FrameLayout flSendMsg, ShadowLayout flVoiceClick, TextView isOnline,
      ImageView ivReal, View ivVideoIcon, ImageView ivVoice, LinearLayout liveLayout,
      SVGAImageView liveSvga, RelativeLayout llVoice, ShadowLayout mShadowLayout, View pbVideo,
      TextView tvAge, TextView tvLiving, TextView tvName, TextView tvSecond, TextView tvSendMsg,
      DynamicEmptyControlTxVideo videoPlayer, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.flSendMsg = flSendMsg;
    this.flVoiceClick = flVoiceClick;
    this.isOnline = isOnline;
    this.ivReal = ivReal;
    this.ivVideoIcon = ivVideoIcon;
    this.ivVoice = ivVoice;
    this.liveLayout = liveLayout;
    this.liveSvga = liveSvga;
    this.llVoice = llVoice;
    this.mShadowLayout = mShadowLayout;
    this.pbVideo = pbVideo;
    this.tvAge = tvAge;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvSendMsg = tvSendMsg;
    this.videoPlayer = videoPlayer;
    this.view4 = view4;
  }

  /**
   * Binds to a view already inflated from item_home_new_person_video, using the default component.
   */
  public static ItemUserSmallDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it. That form suits list rows, which their adapter attaches later.
   */
  @NonNull
  public static ItemUserSmallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSmallDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserSmallDataBinding)bind(component, view, R.layout.item_home_new_person_video);
  }

  @Deprecated
  @NonNull
  public static ItemUserSmallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers never pass it, and the cast relies on the library
    // building the binding for this layout.
    return (ItemUserSmallDataBinding)inflateInternal(inflater, R.layout.item_home_new_person_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSmallDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserSmallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
    // container and the caller must attach it.
    return (ItemUserSmallDataBinding)inflateInternal(inflater, R.layout.item_home_new_person_video, null, false, component);
  }
}
