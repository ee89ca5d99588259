/*
 * Binds the cashier dialog, whose root is a LinearLayout. The root holds two selectable payment
 * rows built on CustomRelativeLayout, a gift-bag list inside a frame, and coupon and recharge info
 * blocks with price, amount and reward texts. It also holds a protocol checkbox row, a close image
 * and a pay button. inflate creates the tree and passes its root to bind. bind resolves eighteen
 * children by id in a fixed order and also exposes the root itself as container. The holder is
 * built only after every lookup succeeds, and the first absent id aborts creation with its
 * resource name.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public final class DialogCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  /**
   * CustomRelativeLayout is a project widget. The lookup result is cast to it on assignment, so a
   * view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final CustomRelativeLayout aliPayLl;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final FrameLayout bagLayout;

  @NonNull
  public final ImageView closeIv;

  /**
   * The same object as rootView and getRoot(), namely the root view itself, not a child found by
   * id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView couponDiscountTv;

  @NonNull
  public final LinearLayout couponInfoLayout;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final TextView rechargeAmountTv;

  @NonNull
  public final LinearLayout rechargeInfoLayout;

  @NonNull
  public final TextView rechargePriceTv;

  @NonNull
  public final TextView rechargeRewardTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomRelativeLayout wxPayLl;

  @NonNull
  public final TextView wxPayTv;

  /**
   * Private, so instances come only from bind, with every child already checked for null.
   */
  private DialogCashierBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText,
      @NonNull CustomRelativeLayout aliPayLl, @NonNull TextView aliPayTv,
      @NonNull FrameLayout bagLayout, @NonNull ImageView closeIv, @NonNull LinearLayout container,
      @NonNull TextView couponDiscountTv, @NonNull LinearLayout couponInfoLayout,
      @NonNull RecyclerView giftBagRcv, @NonNull TextView payBtn, @NonNull CheckBox protocolCb,
      @NonNull LinearLayout protocolLl, @NonNull TextView rechargeAmountTv,
      @NonNull LinearLayout rechargeInfoLayout, @NonNull TextView rechargePriceTv,
      @NonNull TextView rechargeRewardTv, @NonNull TextView textView1,
      @NonNull CustomRelativeLayout wxPayLl, @NonNull TextView wxPayTv) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.aliPayLl = aliPayLl;
    this.aliPayTv = aliPayTv;
    this.bagLayout = bagLayout;
    this.closeIv = closeIv;
    this.container = container;
    this.couponDiscountTv = couponDiscountTv;
    this.couponInfoLayout = couponInfoLayout;
    this.giftBagRcv = giftBagRcv;
    this.payBtn = payBtn;
    this.protocolCb = protocolCb;
    this.protocolLl = protocolLl;
    this.rechargeAmountTv = rechargeAmountTv;
    this.rechargeInfoLayout = rechargeInfoLayout;
    this.rechargePriceTv = rechargePriceTv;
    this.rechargeRewardTv = rechargeRewardTv;
    this.textView1 = textView1;
    this.wxPayLl = wxPayLl;
    this.wxPayTv = wxPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the root's layout params,
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.dialog_cashier, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashierBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.ali_pay_ll;
      CustomRelativeLayout aliPayLl = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLl == null) {
        break missingId;
      }

      id = R.id.ali_pay_tv;
      TextView aliPayTv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTv == null) {
        break missingId;
      }

      id = R.id.bag_layout;
      FrameLayout bagLayout = ViewBindings.findChildViewById(rootView, id);
      if (bagLayout == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // container is taken from the root by cast rather than looked up, so it has no null check
      // and can never be the view named in the error. The cast throws ClassCastException before
      // the later lookups run if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.coupon_discount_tv;
      TextView couponDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountTv == null) {
        break missingId;
      }

      id = R.id.coupon_info_layout;
      LinearLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.giftBagRcv;
      RecyclerView giftBagRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftBagRcv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // The checkbox must be a CheckBox in the layout, because the assignment casts the lookup
      // result and any other class throws ClassCastException.
      id = R.id.protocol_cb;
      CheckBox protocolCb = ViewBindings.findChildViewById(rootView, id);
      if (protocolCb == null) {
        break missingId;
      }

      id = R.id.protocol_ll;
      LinearLayout protocolLl = ViewBindings.findChildViewById(rootView, id);
      if (protocolLl == null) {
        break missingId;
      }

      id = R.id.recharge_amount_tv;
      TextView rechargeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTv == null) {
        break missingId;
      }

      id = R.id.recharge_info_layout;
      LinearLayout rechargeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeInfoLayout == null) {
        break missingId;
      }

      id = R.id.recharge_price_tv;
      TextView rechargePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargePriceTv == null) {
        break missingId;
      }

      id = R.id.recharge_reward_tv;
      TextView rechargeRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRewardTv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.wx_pay_ll;
      CustomRelativeLayout wxPayLl = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLl == null) {
        break missingId;
      }

      id = R.id.wx_pay_tv;
      TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTv == null) {
        break missingId;
      }

      // The root is passed twice here, once as rootView and once as container, so both fields
      // refer to the same LinearLayout.
      return new DialogCashierBinding((LinearLayout) rootView, agreementText, aliPayLl, aliPayTv,
          bagLayout, closeIv, container, couponDiscountTv, couponInfoLayout, giftBagRcv, payBtn,
          protocolCb, protocolLl, rechargeAmountTv, rechargeInfoLayout, rechargePriceTv,
          rechargeRewardTv, textView1, wxPayLl, wxPayTv);
    }
    // For example, a layout that has every id up to pay_btn but lacks protocol_cb leaves id at
    // R.id.protocol_cb, and the message ends in ":id/protocol_cb". Later ids such as wx_pay_tv are
    // not checked, so more than one may be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
