/*
 * View binding for the view_config_pay_gift_item layout, a ConstraintLayout root with a card
 * frame, background and icon images, corner and name text, and a tag image. inflate creates the
 * view tree and passes it to bind, which looks up all six children in a fixed order and stores
 * them as final public fields. The first child that is not found stops the lookups, and bind then
 * throws a NullPointerException naming that ID, so a layout missing any of these views never
 * yields a binding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewConfigPayGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGiftCard;

  @NonNull
  public final ShapeableImageView ivGiftBg;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftCorner;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final ImageView tvGiftTag;

  private ViewConfigPayGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGiftCard, @NonNull ShapeableImageView ivGiftBg,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftCorner, @NonNull TextView tvGiftName,
      @NonNull ImageView tvGiftTag) {
    this.rootView = rootView;
    this.flGiftCard = flGiftCard;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftCorner = tvGiftCorner;
    this.tvGiftName = tvGiftName;
    this.tvGiftTag = tvGiftTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigPayGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigPayGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false keeps the parent's layout params without attaching the
    // view; the optional addView follows, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_config_pay_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigPayGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming exactly the missing view; for
    // example, if flGiftCard is found but ivGiftBg is not, the error names ivGiftBg and no later
    // lookup runs.
    missingId: {
      id = R.id.flGiftCard;
      FrameLayout flGiftCard = ViewBindings.findChildViewById(rootView, R.id.flGiftCard);
      if (flGiftCard == null) {
        break missingId;
      }

      id = R.id.ivGiftBg;
      ShapeableImageView ivGiftBg = ViewBindings.findChildViewById(rootView, R.id.ivGiftBg);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, R.id.ivGiftIcon);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftCorner;
      TextView tvGiftCorner = ViewBindings.findChildViewById(rootView, R.id.tvGiftCorner);
      if (tvGiftCorner == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, R.id.tvGiftName);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftTag;
      ImageView tvGiftTag = ViewBindings.findChildViewById(rootView, R.id.tvGiftTag);
      if (tvGiftTag == null) {
        break missingId;
      }

      // This line is reached only after every lookup has succeeded; the cast requires the inflated
      // root to be a ConstraintLayout.
      return new ViewConfigPayGiftItemBinding((ConstraintLayout) rootView, flGiftCard, ivGiftBg,
          ivGiftIcon, tvGiftCorner, tvGiftName, tvGiftTag);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
