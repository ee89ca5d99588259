/*
 * Collects the fifteen child views of the diamond recharge screen into one immutable holder: the
 * banner, balance and props texts, the voucher row, the reminder checkbox, the recharge list and
 * the toolbar. inflate produces the tree from the layout resource and delegates to bind. bind
 * walks the ids in alphabetical order and stops at the first one that is absent. As a result, a
 * binding object exists only when every view was found and matched its declared class.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.widgets.BannerView;

public final class ActivityRechargeDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  /**
   * BannerView is a project widget. The generic lookup result is cast to it on assignment, so a
   * view of a different class under this id throws ClassCastException rather than returning null.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView diamondBalance;

  @NonNull
  public final TextView diamondBalanceTv;

  @NonNull
  public final TextView diamondProps;

  @NonNull
  public final TextView diamondPropsTv;

  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final CheckBox neverRemindCb;

  @NonNull
  public final RecyclerView rechargeListRv;

  @NonNull
  public final LinearLayout rlMoneyBg;

  /**
   * Typed as plain View, so the layout may use any view class under this id, and callers cast for
   * anything more.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherTime;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ActivityRechargeDiamondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText, @NonNull BannerView bannerView,
      @NonNull TextView diamondBalance, @NonNull TextView diamondBalanceTv,
      @NonNull TextView diamondProps, @NonNull TextView diamondPropsTv, @NonNull ImageView faqIv,
      @NonNull ImageView ivVoucher, @NonNull LinearLayout llVoucher,
      @NonNull CheckBox neverRemindCb, @NonNull RecyclerView rechargeListRv,
      @NonNull LinearLayout rlMoneyBg, @NonNull View toolBar, @NonNull TextView tvVoucherName,
      @NonNull TextView tvVoucherTime) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.bannerView = bannerView;
    this.diamondBalance = diamondBalance;
    this.diamondBalanceTv = diamondBalanceTv;
    this.diamondProps = diamondProps;
    this.diamondPropsTv = diamondPropsTv;
    this.faqIv = faqIv;
    this.ivVoucher = ivVoucher;
    this.llVoucher = llVoucher;
    this.neverRemindCb = neverRemindCb;
    this.rechargeListRv = rechargeListRv;
    this.rlMoneyBg = rlMoneyBg;
    this.toolBar = toolBar;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherTime = tvVoucherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.activity_recharge_diamond, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDiamondBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported. Once that view is
      // restored, the next missing one, if any, surfaces on the following run.
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.diamond_balance;
      TextView diamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (diamondBalance == null) {
        break missingId;
      }

      id = R.id.diamond_balance_tv;
      TextView diamondBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondBalanceTv == null) {
        break missingId;
      }

      id = R.id.diamond_props;
      TextView diamondProps = ViewBindings.findChildViewById(rootView, id);
      if (diamondProps == null) {
        break missingId;
      }

      id = R.id.diamond_props_tv;
      TextView diamondPropsTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondPropsTv == null) {
        break missingId;
      }

      id = R.id.faq_iv;
      ImageView faqIv = ViewBindings.findChildViewById(rootView, id);
      if (faqIv == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.never_remind_cb;
      CheckBox neverRemindCb = ViewBindings.findChildViewById(rootView, id);
      if (neverRemindCb == null) {
        break missingId;
      }

      id = R.id.recharge_list_rv;
      RecyclerView rechargeListRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeListRv == null) {
        break missingId;
      }

      id = R.id.rl_money_bg;
      LinearLayout rlMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyBg == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_voucher_name;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_time;
      TextView tvVoucherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all fifteen
      // lookups have already succeeded.
      return new ActivityRechargeDiamondBinding((LinearLayout) rootView, agreementText, bannerView,
          diamondBalance, diamondBalanceTv, diamondProps, diamondPropsTv, faqIv, ivVoucher,
          llVoucher, neverRemindCb, rechargeListRv, rlMoneyBg, toolBar, tvVoucherName,
          tvVoucherTime);
    }
    // For example, if agreement_text and bannerView resolve but diamond_balance does not, id still
    // holds R.id.diamond_balance and the message ends in ":id/diamond_balance". Ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
