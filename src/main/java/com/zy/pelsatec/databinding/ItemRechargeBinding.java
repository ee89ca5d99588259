/*
 * Gives typed access to the views of the recharge item layout, whose root is a FrameLayout.
 * inflate creates the layout and hands the root to bind. bind finds each of the eight required
 * views by id and returns a binding only when none is missing. Otherwise it raises
 * NullPointerException, naming the first absent id, so a layout edit that drops or renames a view
 * fails at bind time rather than on later use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

/**
 * Built only by bind, so every field is a non-null view under the same root.
 */
public final class ItemRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to FrameLayout, so changing the layout's root type breaks that
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView giftDiamondsTv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvDiscountsInfo;

  @NonNull
  public final TextView unitTv;

  private ItemRechargeBinding(@NonNull FrameLayout rootView, @NonNull TextView giftDiamondsTv,
      @NonNull ImageView imageView1, @NonNull TextView moneyTv, @NonNull TextView rechargeBtn,
      @NonNull TextView rewardTv, @NonNull TextView textView1, @NonNull TextView tvDiscountsInfo,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.giftDiamondsTv = giftDiamondsTv;
    this.imageView1 = imageView1;
    this.moneyTv = moneyTv;
    this.rechargeBtn = rechargeBtn;
    this.rewardTv = rewardTv;
    this.textView1 = textView1;
    this.tvDiscountsInfo = tvDiscountsInfo;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is added by addView only when requested. A
    // null parent with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a break reports the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both money_tv and unit_tv are
    // absent, only money_tv is reported.
    missingId: {
      id = R.id.gift_diamonds_tv;
      TextView giftDiamondsTv = ViewBindings.findChildViewById(rootView, id);
      if (giftDiamondsTv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_discounts_info;
      TextView tvDiscountsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsInfo == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Six of them are TextViews, so a
      // reordering would compile yet swap views.
      return new ItemRechargeBinding((FrameLayout) rootView, giftDiamondsTv, imageView1, moneyTv,
          rechargeBtn, rewardTv, textView1, tvDiscountsInfo, unitTv);
    }
    // id still holds the failed lookup's value when control reaches here, which is why it is
    // assigned before each find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
