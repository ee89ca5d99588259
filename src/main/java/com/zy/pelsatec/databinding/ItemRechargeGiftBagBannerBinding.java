/*
 * Gives typed access to the five views of the recharge gift-bag banner item, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout detached and pass its root to bind.
 * bind looks up each view by id and builds the binding only if every lookup succeeds. Otherwise it
 * throws NullPointerException with the resource name of the first missing id.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;

/**
 * Its constructor is private, so bind is the only way to obtain an instance, and all fields are
 * then non-null.
 */
public final class ItemRechargeGiftBagBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Despite its name, this field is typed as RelativeLayout, and bind looks it up as that type.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView validityPeriodTv;

  private ItemRechargeGiftBagBannerBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ItemRechargeGiftBagBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeGiftBagBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the parent only provides layout params.
    // addView follows only if attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_gift_bag_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeGiftBagBannerBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a break reports the first missing view.
    int id;
    // Any null lookup jumps past the return to the throw. The first missing id wins, because later
    // ids are never checked.
    missingId: {
      id = R.id.bg_iv;
      ShapeableImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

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

      return new ItemRechargeGiftBagBannerBinding((ConstraintLayout) rootView, bgIv, iconIv,
          linearLayout, nameTv, validityPeriodTv);
    }
    // id holds the last assigned lookup id. For example, a missing name_tv yields a message
    // containing that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
