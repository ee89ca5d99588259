/*
 * Binds the item_like_liver layout: a ConstraintLayout root with a TextView, a
 * RoundedCornerImageView, a RadiusTextView, an ImageView, an SVGAImageView and two more TextViews.
 * inflate inflates the layout, optionally attaches it, and delegates to bind. bind searches the
 * root for each of the seven ids in turn and constructs the binding only after all are found. A
 * missing view ends binding with a NullPointerException naming the first absent id, so a returned
 * binding always has every field set.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.R;

/**
 * View binding for {@code R.layout.item_like_liver}.
 */
public final class ItemLikeLiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * {@code @+id/btnBg}: A {@link TextView}.
   */
  @NonNull
  public final TextView btnBg;

  /**
   * {@code @+id/ivHead}: A {@link RoundedCornerImageView}.
   */
  @NonNull
  public final RoundedCornerImageView ivHead;

  /**
   * {@code @+id/ivHeadStroke}: A {@link RadiusTextView}.
   */
  @NonNull
  public final RadiusTextView ivHeadStroke;

  /**
   * {@code @+id/ivMask}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView ivMask;

  /**
   * {@code @+id/liveSvga}: An {@link SVGAImageView}.
   */
  @NonNull
  public final SVGAImageView liveSvga;

  /**
   * {@code @+id/tvLiving}: A {@link TextView}.
   */
  @NonNull
  public final TextView tvLiving;

  /**
   * {@code @+id/tvName}: A {@link TextView}.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Only bind constructs this, after confirming each argument is non-null.
   */
  private ItemLikeLiverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBg,
      @NonNull RoundedCornerImageView ivHead, @NonNull RadiusTextView ivHeadStroke,
      @NonNull ImageView ivMask, @NonNull SVGAImageView liveSvga, @NonNull TextView tvLiving,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.ivHead = ivHead;
    this.ivHeadStroke = ivHeadStroke;
    this.ivMask = ivMask;
    this.liveSvga = liveSvga;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeLiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeLiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root picks up that parent's layout params.
    // attachToParent true then adds it explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_like_liver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeLiverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order matters for the error: with btnBg and tvName both missing, the message names
      // btnBg, the first id tried.
      id = R.id.btnBg;
      TextView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundedCornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadStroke;
      // The view under ivHeadStroke must be a RadiusTextView. The generic lookup result is cast at
      // this assignment, so another type throws ClassCastException rather than reaching the null
      // check.
      RadiusTextView ivHeadStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadStroke == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.liveSvga;
      // Likewise, liveSvga must be an SVGAImageView in the layout, or this assignment throws
      // ClassCastException.
      SVGAImageView liveSvga = ViewBindings.findChildViewById(rootView, id);
      if (liveSvga == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. All seven children are known to be
      // non-null here.
      return new ItemLikeLiverBinding((ConstraintLayout) rootView, btnBg, ivHead, ivHeadStroke,
          ivMask, liveSvga, tvLiving, tvName);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
