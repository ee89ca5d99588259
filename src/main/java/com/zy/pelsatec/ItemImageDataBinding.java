/*
 * Declares the binding type for the item_home_new_person_image layout. It holds final references
 * to 17 views, among them two ShadowLayouts, a ShapeableImageView, an SVGAImageView and six text
 * views, and offers static factories to inflate that layout or bind a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil's default component to the
 * matching deprecated overload. That overload calls ViewDataBinding's bind or inflateInternal with
 * the layout id and casts the result. ItemImageDataBindingImpl supplies the views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamlib.widgets.ShadowLayout;

public abstract class ItemImageDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final FrameLayout flSendMsg;

  @NonNull
  public final ShadowLayout flVoiceClick;

  @NonNull
  public final TextView isOnline;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final SVGAImageView liveSvga;

  @NonNull
  public final RelativeLayout llVoice;

  /**
   * Unlike the other fields, this holds the layout root itself, which the subclass takes from slot
   * 0.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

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

  /**
   * Typed only as View, so code that uses it can rely on nothing more specific.
   */
  @NonNull
  public final View view4;

  /**
   * The parameters are in alphabetical order. The subclass passes each from its slot, for example
   * clView from slot 1 and mShadowLayout from slot 0. Several parameters share a type, such as the
   * six TextViews, so swapping two of them would still compile but bind the wrong view.
   */
  public ItemImageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, FrameLayout flSendMsg, ShadowLayout flVoiceClick, TextView isOnline,
      ShapeableImageView ivHead, ImageView ivReal, ImageView ivVoice, LinearLayout liveLayout,
      SVGAImageView liveSvga, RelativeLayout llVoice, ShadowLayout mShadowLayout, TextView tvAge,
      TextView tvLiving, TextView tvName, TextView tvSecond, TextView tvSendMsg, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.flSendMsg = flSendMsg;
    this.flVoiceClick = flVoiceClick;
    this.isOnline = isOnline;
    this.ivHead = ivHead;
    this.ivReal = ivReal;
    this.ivVoice = ivVoice;
    this.liveLayout = liveLayout;
    this.liveSvga = liveSvga;
    this.llVoice = llVoice;
    this.mShadowLayout = mShadowLayout;
    this.tvAge = tvAge;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvSendMsg = tvSendMsg;
    this.view4 = view4;
  }

  public static ItemImageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must come from item_home_new_person_image.
    return (ItemImageDataBinding)bind(component, view, R.layout.item_home_new_person_image);
  }

  @Deprecated
  @NonNull
  public static ItemImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImageDataBinding)inflateInternal(inflater, R.layout.item_home_new_person_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it. Typical use is an adapter that adds the
    // root itself.
    return (ItemImageDataBinding)inflateInternal(inflater, R.layout.item_home_new_person_image, null, false, component);
  }
}
