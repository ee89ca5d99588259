/*
 * Binds the item_recharge_list layout to final fields: a FrameLayout root with gift_diamonds_tv,
 * iv_money, number_tv, price_tv and an rl_bg RelativeLayout. inflate produces the tree and ends in
 * bind, and bind can also wrap a tree inflated elsewhere from this layout. Each lookup must
 * succeed before the next runs, and the constructor is reached only when all five have.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.recharge.R;

public final class ItemRechargeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView giftDiamondsTv;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Private; parameters arrive in the same order bind looks them up.
   */
  private ItemRechargeListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView giftDiamondsTv, @NonNull ImageView ivMoney, @NonNull TextView numberTv,
      @NonNull TextView priceTv, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.giftDiamondsTv = giftDiamondsTv;
    this.ivMoney = ivMoney;
    this.numberTv = numberTv;
    this.priceTv = priceTv;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is at hand: the root is inflated without layout params
    // from a container and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing a required id fails at inflate time rather
    // than on first field access.
    return bind(root);
  }

  @NonNull
  public static ItemRechargeListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gift_diamonds_tv;
      TextView giftDiamondsTv = ViewBindings.findChildViewById(rootView, id);
      if (giftDiamondsTv == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Example: a layout with the first four children but no rl_bg passes four lookups, then
      // breaks here with id equal to R.id.rl_bg.
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      return new ItemRechargeListBinding((FrameLayout) rootView, giftDiamondsTv, ivMoney, numberTv,
          priceTv, rlBg);
    }
    // id is set before each lookup, so when this line runs it holds one of the R.id values above
    // for getResourceName to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
