/*
 * Binds the item_buy_vip layout, a FrameLayout root with nine required children: a
 * ConstraintLayout, a ShadowLayout and seven TextViews. The inflate overloads create the view tree
 * and pass its root to bind, and bind also accepts a root inflated elsewhere. bind looks up the
 * nine children one by one in a fixed order and stops at the first absent one. As a result, a
 * layout change that renames or removes any of them surfaces as a NullPointerException when bind
 * runs, rather than later on field access.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.gamlib.widgets.ShadowLayout;

public final class ItemBuyVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView extraGiftsTv;

  /**
   * A ConstraintLayout found below the root by the item_view id; it is a child, distinct from the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceLabelTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView savingsMoneyTv;

  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final TextView vipCycleTv;

  private ItemBuyVipBinding(@NonNull FrameLayout rootView, @NonNull TextView extraGiftsTv,
      @NonNull ConstraintLayout itemView, @NonNull TextView originalPriceTv,
      @NonNull TextView priceLabelTv, @NonNull TextView priceTv, @NonNull TextView savingsMoneyTv,
      @NonNull ShadowLayout shadowContainer, @NonNull TextView symbolTv,
      @NonNull TextView vipCycleTv) {
    this.rootView = rootView;
    this.extraGiftsTv = extraGiftsTv;
    this.itemView = itemView;
    this.originalPriceTv = originalPriceTv;
    this.priceLabelTv = priceLabelTv;
    this.priceTv = priceTv;
    this.savingsMoneyTv = savingsMoneyTv;
    this.shadowContainer = shadowContainer;
    this.symbolTv = symbolTv;
    this.vipCycleTv = vipCycleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the item root, which bind needs;
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported in the exception.
    int id;
    missingId: {
      id = R.id.extra_gifts_tv;
      TextView extraGiftsTv = ViewBindings.findChildViewById(rootView, id);
      if (extraGiftsTv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the views under the root, so item_view must sit on
      // a child, not on the FrameLayout root itself.
      id = R.id.item_view;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_label_tv;
      TextView priceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.savings_money_tv;
      TextView savingsMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsMoneyTv == null) {
        break missingId;
      }

      id = R.id.shadow_container;
      // The found view is assigned as a ShadowLayout, so the view with id shadow_container must be
      // that class or a subclass, or this assignment throws ClassCastException.
      ShadowLayout shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      id = R.id.symbol_tv;
      TextView symbolTv = ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.vip_cycle_tv;
      TextView vipCycleTv = ViewBindings.findChildViewById(rootView, id);
      if (vipCycleTv == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The root is cast to FrameLayout, which the
      // layout's root must be.
      return new ItemBuyVipBinding((FrameLayout) rootView, extraGiftsTv, itemView, originalPriceTv,
          priceLabelTv, priceTv, savingsMoneyTv, shadowContainer, symbolTv, vipCycleTv);
    }
    // id holds the id whose lookup returned null. For example, with only vip_cycle_tv missing,
    // eight lookups succeed before the break and the message names vip_cycle_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
