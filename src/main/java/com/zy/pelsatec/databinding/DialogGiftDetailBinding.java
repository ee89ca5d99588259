/*
 * Binds the views of the dialog_gift_detail layout to typed fields. The inflate overloads inflate
 * the layout and pass the root to bind, which looks up each required child by id and builds the
 * binding only when all are found. One field, clGiftDetail, is not looked up but taken from the
 * root itself, so it and getRoot return the same object. The fields include an AnimView and an
 * SVGAImageView from animation-player libraries, alongside plain image and text views.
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
import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.R;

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
   * Declared as an ImageView despite its tv prefix, so code using it must treat it as an image,
   * not as text.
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
   * Private, so bind is the only place that creates instances, always with non-null views.
   */
  private DialogGiftDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView animView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clGiftDetail,
      @NonNull ImageView ivGift, @NonNull ImageView ivGiftIcon, @NonNull ImageView ivPlay,
      @NonNull SVGAImageView svg, @NonNull ImageView tvButtons, @NonNull TextView tvDescription,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftValue) {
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
    // Inflates against parent for LayoutParams but does not attach; attachment is done explicitly
    // below.
    View root = inflater.inflate(R.layout.dialog_gift_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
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

      // Taken from the root because findChildViewById never returns rootView itself. This cast
      // runs before the remaining lookups, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException even if ivGift or later views are also missing.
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

      // rootView and clGiftDetail are the same reference, passed twice.
      return new DialogGiftDetailBinding((ConstraintLayout) rootView, animView, clCard,
          clGiftDetail, ivGift, ivGiftIcon, ivPlay, svg, tvButtons, tvDescription, tvGiftName,
          tvGiftValue);
    }
    // The reported name is the qualified resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
