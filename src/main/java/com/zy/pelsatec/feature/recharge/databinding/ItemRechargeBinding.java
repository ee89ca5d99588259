/*
 * Binds the item_recharge layout, a FrameLayout root with eight required children: seven
 * TextViews, among them money_tv, recharge_btn and tv_discounts_info, and one ImageView. inflate
 * builds the tree and delegates to bind, which resolves the children one by one in field order.
 * The first missing child stops the search, so a layout lacking several of them reports only the
 * earliest in that order.
 */
package com.zy.pelsatec.feature.recharge.databinding;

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

import com.zy.pelsatec.feature.recharge.R;

/**
 * Every field is non-null by construction, so callers may set text or listeners without null
 * checks.
 */
public final class ItemRechargeBinding implements ViewBinding {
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

  /**
   * Arguments follow the lookup order in bind. Swapping two TextView arguments would still compile
   * but would bind the wrong views.
   */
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
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Example: if money_tv is the only child missing, gift_diamonds_tv and imageView1 succeed, the
    // money_tv lookup returns null, and the break leaves id set to R.id.money_tv.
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

      // The FrameLayout cast relies on the layout's root element; a different root type throws
      // ClassCastException.
      return new ItemRechargeBinding((FrameLayout) rootView, giftDiamondsTv, imageView1, moneyTv,
          rechargeBtn, rewardTv, textView1, tvDiscountsInfo, unitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name. Because NullPointerException is
    // unchecked, callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
