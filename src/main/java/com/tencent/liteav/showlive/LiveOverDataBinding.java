/*
 * Declares typed final references to the views of showlive_over_live, which a subclass fills once
 * in its constructor, plus static entry points that produce such a binding. The bind and inflate
 * overloads without a component argument fetch the default DataBindingComponent and forward to the
 * deprecated overloads that take one. Those overloads pass the layout id to ViewDataBinding.bind
 * or inflateInternal. Fields appear in string order, and the constructor takes them in that same
 * order, so a subclass must pass its views positionally to match.
 */
package com.tencent.liteav.showlive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.gamlib.widgets.RadiusTextView;

public abstract class LiveOverDataBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView ageTv;

  @NonNull
  public final RadiusTextView btnThank;

  @NonNull
  public final ConstraintLayout fansGroupNumLL;

  @NonNull
  public final TextView fansGroupNumTv;

  @NonNull
  public final ConstraintLayout fansGroupViewLl;

  @NonNull
  public final TextView fansGroupViewTv;

  @NonNull
  public final ConstraintLayout followLl;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ConstraintLayout giftNumberLl;

  @NonNull
  public final TextView giftNumberTv;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final ConstraintLayout growthValueLl;

  @NonNull
  public final TextView growthValueTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  /**
   * imageView10 sits between imageView1 and imageView2 because members sort as strings, not as
   * numbers; there are no imageView7 or imageView8 fields.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout incomeLl;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed as AnchorLiveMsgView rather than a platform view, so callers reach it through that
   * class's own methods.
   */
  @NonNull
  public final AnchorLiveMsgView levelTv;

  @NonNull
  public final ConstraintLayout liveTimeLengthLl;

  @NonNull
  public final TextView liveTimeLengthTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RadiusTextView view1;

  @NonNull
  public final ConstraintLayout watchNumberLl;

  @NonNull
  public final TextView watchNumberTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as given, so the caller must supply non-null views of the listed types in the listed
   * order; swapping two same-typed arguments, such as two TextViews, would compile but wire the
   * wrong views.
   */
  public LiveOverDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView ageTv, RadiusTextView btnThank, ConstraintLayout fansGroupNumLL,
      TextView fansGroupNumTv, ConstraintLayout fansGroupViewLl, TextView fansGroupViewTv,
      ConstraintLayout followLl, TextView followTv, ConstraintLayout giftNumberLl,
      TextView giftNumberTv, ImageView goBackBtn, ConstraintLayout growthValueLl,
      TextView growthValueTv, ImageView headIv, ImageView imageView1, ImageView imageView10,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView9, ConstraintLayout incomeLl, TextView incomeTv,
      LinearLayout layout, AnchorLiveMsgView levelTv, ConstraintLayout liveTimeLengthLl,
      TextView liveTimeLengthTv, TextView nameTv, ScrollView scrollView, TextView textView1,
      TextView timeTv, RadiusTextView view1, ConstraintLayout watchNumberLl,
      TextView watchNumberTv) {
    // Java requires the parent to be built first; it records the component, root view and local
    // field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.btnThank = btnThank;
    this.fansGroupNumLL = fansGroupNumLL;
    this.fansGroupNumTv = fansGroupNumTv;
    this.fansGroupViewLl = fansGroupViewLl;
    this.fansGroupViewTv = fansGroupViewTv;
    this.followLl = followLl;
    this.followTv = followTv;
    this.giftNumberLl = giftNumberLl;
    this.giftNumberTv = giftNumberTv;
    this.goBackBtn = goBackBtn;
    this.growthValueLl = growthValueLl;
    this.growthValueTv = growthValueTv;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.incomeLl = incomeLl;
    this.incomeTv = incomeTv;
    this.layout = layout;
    this.levelTv = levelTv;
    this.liveTimeLengthLl = liveTimeLengthLl;
    this.liveTimeLengthTv = liveTimeLengthTv;
    this.nameTv = nameTv;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.timeTv = timeTv;
    this.view1 = view1;
    this.watchNumberLl = watchNumberLl;
    this.watchNumberTv = watchNumberTv;
  }

  public static LiveOverDataBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view must be the
    // root of showlive_over_live.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveOverDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveOverDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library builds for showlive_over_live being a
    // LiveOverDataBinding subclass.
    return (LiveOverDataBinding)bind(component, view, R.layout.showlive_over_live);
  }

  @Deprecated
  @NonNull
  public static LiveOverDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the returned object already
    // holds all its views.
    return ViewDataBinding.<LiveOverDataBinding>inflateInternal(inflater, R.layout.showlive_over_live, root, attachToRoot, component);
  }

  @NonNull
  public static LiveOverDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveOverDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<LiveOverDataBinding>inflateInternal(inflater, R.layout.showlive_over_live, null, false, component);
  }
}
