/*
 * Binds the dialog_gift_detail layout to typed references for its root ConstraintLayout and its
 * child views, including an AnimView and an SVGAImageView next to the gift images and text fields.
 * Inflation always goes through bind, which looks up ten children by id in a fixed order. It then
 * passes them, plus the root, to the private constructor. The root appears twice: as the private
 * rootView returned by getRoot and as the public clGiftDetail field, both the same object. A
 * missing child makes bind throw with that child's resource name.
 */
package com.zy.pelsatec.feature.mine.databinding;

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
import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.feature.mine.R;

public final class DialogGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clGiftDetail;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SVGAImageView svg;

  /**
   * Despite its name this is an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftValue;

  /**
   * Only bind calls this; rootView and clGiftDetail arrive as the same ConstraintLayout.
   */
  private DialogGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clGiftDetail, @NonNull ImageView ivGift,
      @NonNull ImageView ivGiftIcon, @NonNull ImageView ivPlay, @NonNull SVGAImageView svg,
      @NonNull ImageView tvButtons, @NonNull TextView tvDescription, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftValue) {
    this.rootView = rootView;
    this.animView = animView;
    this.clCard = clCard;
    this.clGiftDetail = clGiftDetail;
    this.ivGift = ivGift;
    this.ivGiftIcon = ivGiftIcon;
    this.ivPlay = ivPlay;
    this.svg = svg;
    this.tvButtons = tvButtons;
    this.tvDescription = tvDescription;
    this.tvGiftName = tvGiftName;
    this.tvGiftValue = tvGiftValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; passing a parent only lends
    // its layout parameters, and attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the missing
    // view.
    missingId: {
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      // Taken as the root itself instead of through a lookup, so it is the same object as
      // rootView; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clGiftDetail = (ConstraintLayout) rootView;

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.svg;
      SVGAImageView svg = ViewBindings.findChildViewById(rootView, id);
      if (svg == null) {
        break missingId;
      }

      id = R.id.tvButtons;
      ImageView tvButtons = ViewBindings.findChildViewById(rootView, id);
      if (tvButtons == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftValue;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      return new DialogGiftDetailBinding((ConstraintLayout) rootView, animView, clCard,
          clGiftDetail, ivGift, ivGiftIcon, ivPlay, svg, tvButtons, tvDescription, tvGiftName,
          tvGiftValue);
    }
    // If only tvDescription were missing, the six lookups before it would pass, id would remain
    // R.id.tvDescription, and the thrown message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
