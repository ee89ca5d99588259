/*
 * Holds twenty view references from the activity_fate_match layout as public final fields, among
 * them SVGA animation views, a ShapeableImageView and RadiusTextView buttons. A subclass resolves
 * the views and passes them through the constructor in alphabetical field order. The static
 * inflate and bind helpers decide whether a new tree is created or an existing one is wrapped. The
 * short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pin the layout to R.layout.activity_fate_match.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamlib.widgets.RadiusTextView;

public abstract class FateMatchActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLl;

  /**
   * Unlike the other fields, this one is the layout's root view, which the subclass takes from
   * slot 0, rather than a child found by id.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final LinearLayout freeTagLl;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivOpenFace;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llOpenFace;

  @NonNull
  public final SVGAImageView svgaRipple;

  @NonNull
  public final SVGAImageView svgaStart;

  @NonNull
  public final RadiusTextView tvBack;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpenFace;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final RadiusTextView tvRule;

  @NonNull
  public final RadiusTextView tvStart;

  @NonNull
  public final TextView tvTricks;

  @NonNull
  public final TextView videoCardTv;

  /**
   * The parameter order must match the subclass's super call argument by argument. Several
   * parameters share a type, for example three RadiusTextViews and seven TextViews, so swapping
   * two of them would still compile but would bind the wrong view.
   */
  public FateMatchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLl, ConstraintLayout clBg, ImageView faqIv, LinearLayout freeTagLl,
      ImageView ivBg1, ImageView ivBg2, ShapeableImageView ivHead, ImageView ivOpenFace,
      ImageView ivVoice, LinearLayout llOpenFace, SVGAImageView svgaRipple, SVGAImageView svgaStart,
      RadiusTextView tvBack, TextView tvClose, TextView tvOpenFace, TextView tvPerson,
      RadiusTextView tvRule, RadiusTextView tvStart, TextView tvTricks, TextView videoCardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLl = btnLl;
    this.clBg = clBg;
    this.faqIv = faqIv;
    this.freeTagLl = freeTagLl;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivHead = ivHead;
    this.ivOpenFace = ivOpenFace;
    this.ivVoice = ivVoice;
    this.llOpenFace = llOpenFace;
    this.svgaRipple = svgaRipple;
    this.svgaStart = svgaStart;
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.tvOpenFace = tvOpenFace;
    this.tvPerson = tvPerson;
    this.tvRule = tvRule;
    this.tvStart = tvStart;
    this.tvTricks = tvTricks;
    this.videoCardTv = videoCardTv;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FateMatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and carries no parent layout params.
   */
  @NonNull
  public static FateMatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateMatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; every inflate overload ends up here or at its two-argument
    // counterpart below.
    return ViewDataBinding.<FateMatchActivityBinding>inflateInternal(inflater, R.layout.activity_fate_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateMatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FateMatchActivityBinding>inflateInternal(inflater, R.layout.activity_fate_match, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_fate_match instead of creating a new tree.
   */
  public static FateMatchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateMatchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class registered for this layout id.
    return (FateMatchActivityBinding)bind(component, view, R.layout.activity_fate_match);
  }
}
