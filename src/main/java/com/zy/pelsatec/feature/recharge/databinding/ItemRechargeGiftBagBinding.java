/*
 * Binds the item_recharge_gift_bag layout to a ConstraintLayout root plus five child views: a
 * ShapeableImageView background, an icon, a RelativeLayout and two TextViews. Callers obtain the
 * binding from inflate, which inflates item_recharge_gift_bag and delegates to bind. They can also
 * call bind directly on a view tree already inflated from that layout. bind checks the children in
 * field order and stops at the first one missing.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.recharge.R;

/**
 * Instances do not change after construction; the only state is the root and the view references
 * bind found.
 */
public final class ItemRechargeGiftBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView validityPeriodTv;

  private ItemRechargeGiftBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgIv, @NonNull ImageView iconIv,
      @NonNull RelativeLayout linearLayout, @NonNull TextView nameTv,
      @NonNull TextView validityPeriodTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.linearLayout = linearLayout;
    this.nameTv = nameTv;
    this.validityPeriodTv = validityPeriodTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call; it is the tree the fields point into.
    return rootView;
  }

  @NonNull
  public static ItemRechargeGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_gift_bag, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException, so the
      // attaching form needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeGiftBagBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_iv;
      ShapeableImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both bg_iv and icon_iv are missing, the message names
      // only bg_iv.
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.validity_period_tv;
      TextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      return new ItemRechargeGiftBagBinding((ConstraintLayout) rootView, bgIv, iconIv, linearLayout,
          nameTv, validityPeriodTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
