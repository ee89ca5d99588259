/*
 * Wraps the inflated item_buy_vip layout, holding typed references to its FrameLayout root and
 * nine required child views, so callers reach the price, savings, gift and cycle text views and
 * the shadow container without their own lookups. Both inflate overloads end in bind, the only
 * place an instance is built. bind checks every child in a fixed order and throws as soon as one
 * is absent, so a binding that exists never holds a null view.
 */
package com.zy.pelsatec.feature.membership.databinding;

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

import com.zy.pelsatec.feature.membership.R;
import com.zy.gamlib.widgets.ShadowLayout;

public final class ItemBuyVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView extraGiftsTv;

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

  /**
   * Private and reached only from bind after every lookup has succeeded, so each final field is
   * assigned once and is never null.
   */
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

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere; the caller must add it and supply params.
   */
  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the parent's type. Attaching is done separately because inflating with attachToRoot true
    // returns the parent, and bind would then be handed the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipBinding bind(@NonNull View rootView) {
    // id is overwritten just before each lookup, so when the labeled block is left early it still
    // holds the ID that failed.
    int id;
    missingId: {
      id = R.id.extra_gifts_tv;
      TextView extraGiftsTv = ViewBindings.findChildViewById(rootView, id);
      if (extraGiftsTv == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemBuyVipBinding((FrameLayout) rootView, extraGiftsTv, itemView, originalPriceTv,
          priceLabelTv, priceTv, savingsMoneyTv, shadowContainer, symbolTv, vipCycleTv);
    }
    // Reached only through a break. For example, if extra_gifts_tv is found but item_view is not,
    // id still equals R.id.item_view, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
