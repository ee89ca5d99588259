/*
 * Holds the views of the activity_love_story_detail layout, which include an AppBarLayout, a
 * Banner, a RecyclerView, text and image views, layout containers and a plain View. It also
 * provides static factories that inflate that layout or attach to a view of it. Every factory ends
 * in ViewDataBinding.bind or inflateInternal with that one layout resource. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). A subclass finds the views and
 * passes them to the constructor, which stores them and does nothing else.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zy.pelsatec.R;

public abstract class LoveStoryDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView blessingRcv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView cpStatusTv;

  @NonNull
  public final ImageView fromHeadIv;

  @NonNull
  public final TextView imageIndexTv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * This field is typed as ConstraintLayout despite its name, so code using it must treat it as a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView sendBlessingBtn;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView toHeadIv;

  /**
   * The view parameters are assigned by position. Swapping two arguments of the same type would
   * bind the wrong views without any error.
   */
  public LoveStoryDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView backIv, Banner banner, RecyclerView blessingRcv,
      TextView contentTv, TextView cpStatusTv, ImageView fromHeadIv, TextView imageIndexTv,
      ImageView imageView1, ImageView imageView2, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout linearLayout4,
      TextView sendBlessingBtn, View statusBarView, ImageView toHeadIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backIv = backIv;
    this.banner = banner;
    this.blessingRcv = blessingRcv;
    this.contentTv = contentTv;
    this.cpStatusTv = cpStatusTv;
    this.fromHeadIv = fromHeadIv;
    this.imageIndexTv = imageIndexTv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.sendBlessingBtn = sendBlessingBtn;
    this.statusBarView = statusBarView;
    this.toHeadIv = toHeadIv;
  }

  public static LoveStoryDetailDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoveStoryDetailDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding that the library finds on the view, or creates for it, cast to this
    // type.
    return (LoveStoryDetailDataBinding)bind(bindingComponent, view, R.layout.activity_love_story_detail);
  }

  @NonNull
  public static LoveStoryDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoveStoryDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoveStoryDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflating overloads with a parent reach this call. inflateInternal inflates the layout
    // and builds its binding with the given component.
    return (LoveStoryDetailDataBinding)inflateInternal(inflater, R.layout.activity_love_story_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoveStoryDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root's layout params from XML are not applied, because no container
    // supplies them.
    return (LoveStoryDetailDataBinding)inflateInternal(inflater, R.layout.activity_love_story_detail, null, false, bindingComponent);
  }
}
