/*
 * Binds the women income screen's layout to final typed fields: a ConstraintLayout root holding
 * twenty-one named children, among them image views, text views, a NestedScrollView, a
 * LinearLayout and a plain View. The inflate overloads build the tree from activity_women_income
 * and pass the root to bind. bind checks each id one after another and builds the binding only
 * once every lookup has succeeded. A missing id stops the search at that point and becomes a
 * NullPointerException carrying the resource name. So a layout edit that drops or renames any of
 * these ids fails at bind time rather than at the view's first use.
 */
package com.zy.pelsatec.feature.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.income.R;

public final class ActivityWomenIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView crystalRedemptionBtn;

  @NonNull
  public final TextView detailBtn;

  @NonNull
  public final TextView egTv;

  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final TextView nextLevelGoldTv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView receivedGoldNumberTv;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final TextView redeemDiamondsBtn;

  /**
   * Held as a plain View, so the layout may use any widget type under this id, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvFreezeDetail;

  @NonNull
  public final TextView tvFreezeReward;

  @NonNull
  public final TextView weeklyIncomeCrystalTv;

  private ActivityWomenIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView crystalRedemptionBtn,
      @NonNull TextView detailBtn, @NonNull TextView egTv, @NonNull ImageView faqIv,
      @NonNull ImageView imageView, @NonNull TextView incomeTv, @NonNull ImageView ivActivity,
      @NonNull ImageView ivInvite, @NonNull NestedScrollView nestScroll,
      @NonNull TextView nextLevelGoldTv, @NonNull TextView rateTv,
      @NonNull TextView receivedGoldNumberTv, @NonNull TextView recordBtn,
      @NonNull TextView redeemDiamondsBtn, @NonNull View statusBarView,
      @NonNull LinearLayout tabLayout, @NonNull TextView textView1,
      @NonNull TextView tvFreezeDetail, @NonNull TextView tvFreezeReward,
      @NonNull TextView weeklyIncomeCrystalTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.crystalRedemptionBtn = crystalRedemptionBtn;
    this.detailBtn = detailBtn;
    this.egTv = egTv;
    this.faqIv = faqIv;
    this.imageView = imageView;
    this.incomeTv = incomeTv;
    this.ivActivity = ivActivity;
    this.ivInvite = ivInvite;
    this.nestScroll = nestScroll;
    this.nextLevelGoldTv = nextLevelGoldTv;
    this.rateTv = rateTv;
    this.receivedGoldNumberTv = receivedGoldNumberTv;
    this.recordBtn = recordBtn;
    this.redeemDiamondsBtn = redeemDiamondsBtn;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.tvFreezeDetail = tvFreezeDetail;
    this.tvFreezeReward = tvFreezeReward;
    this.weeklyIncomeCrystalTv = weeklyIncomeCrystalTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWomenIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWomenIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root. When
    // attachToParent is set, the add happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_women_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWomenIncomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit. Each failed lookup breaks out with id set to the
    // id just tried, skipping the constructor call and falling through to the throw.
    missingId: {
      // Lookups run in the same order as the fields, so when several ids are absent only the first
      // in this order is reported: if both faq_iv and rate_tv are gone, the message names faq_iv.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.crystal_redemption_btn;
      TextView crystalRedemptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (crystalRedemptionBtn == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      TextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.eg_tv;
      TextView egTv = ViewBindings.findChildViewById(rootView, id);
      if (egTv == null) {
        break missingId;
      }

      id = R.id.faq_iv;
      ImageView faqIv = ViewBindings.findChildViewById(rootView, id);
      if (faqIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.income_tv;
      TextView incomeTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      // findChildViewById searches rootView's descendants, so views placed inside this scroll view
      // still resolve from rootView.
      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.next_level_gold_tv;
      TextView nextLevelGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelGoldTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.received_gold_number_tv;
      TextView receivedGoldNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedGoldNumberTv == null) {
        break missingId;
      }

      id = R.id.record_btn;
      TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.redeem_diamonds_btn;
      TextView redeemDiamondsBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemDiamondsBtn == null) {
        break missingId;
      }

      // The declared type here is View, so this lookup matches whatever widget carries the id.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvFreezeDetail;
      TextView tvFreezeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeDetail == null) {
        break missingId;
      }

      id = R.id.tvFreezeReward;
      TextView tvFreezeReward = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeReward == null) {
        break missingId;
      }

      id = R.id.weekly_income_crystal_tv;
      TextView weeklyIncomeCrystalTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyIncomeCrystalTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivityWomenIncomeBinding((ConstraintLayout) rootView, backIv,
          crystalRedemptionBtn, detailBtn, egTv, faqIv, imageView, incomeTv, ivActivity, ivInvite,
          nestScroll, nextLevelGoldTv, rateTv, receivedGoldNumberTv, recordBtn, redeemDiamondsBtn,
          statusBarView, tabLayout, textView1, tvFreezeDetail, tvFreezeReward, weeklyIncomeCrystalTv);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
