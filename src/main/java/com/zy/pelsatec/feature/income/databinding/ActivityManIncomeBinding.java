/*
 * Binds the activity_man_income layout under a LinearLayout root: thirteen required children, made
 * up of eight TextViews, three ImageViews and two plain Views. inflate builds the tree and passes
 * it to bind, which resolves the children in a fixed order and stops at the first one missing,
 * throwing an exception that names its ID. An instance therefore exists only when all thirteen
 * children were found, and none of its fields is null.
 */
package com.zy.pelsatec.feature.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.pelsatec.feature.income.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityManIncomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView crystalRedemptionBtn;

  public final ImageView faqIv;

  public final TextView incomeTv;

  public final ImageView ivActivity;

  public final ImageView ivInvite;

  public final TextView rateTv;

  public final TextView recordBtn;

  public final TextView redeemDiamondsBtn;

  /**
   * statusBarView and toolBar are typed as plain View and bind applies no cast to them, so a view
   * of any class with those IDs is accepted.
   */
  public final View statusBarView;

  public final TextView textView1;

  public final View toolBar;

  public final TextView tvFreezeDetail;

  public final TextView tvFreezeReward;

  /**
   * Stores the root and the thirteen children as given. Several neighbouring parameters share a
   * type, such as tvFreezeDetail and tvFreezeReward, so a swapped argument would still compile;
   * the order must stay in step with the call in bind.
   */
  private ActivityManIncomeBinding(LinearLayout rootView,
      TextView crystalRedemptionBtn, ImageView faqIv, TextView incomeTv,
      ImageView ivActivity, ImageView ivInvite, TextView rateTv,
      TextView recordBtn, TextView redeemDiamondsBtn,
      View statusBarView, TextView textView1, View toolBar,
      TextView tvFreezeDetail, TextView tvFreezeReward) {
    this.rootView = rootView;
    this.crystalRedemptionBtn = crystalRedemptionBtn;
    this.faqIv = faqIv;
    this.incomeTv = incomeTv;
    this.ivActivity = ivActivity;
    this.ivInvite = ivInvite;
    this.rateTv = rateTv;
    this.recordBtn = recordBtn;
    this.redeemDiamondsBtn = redeemDiamondsBtn;
    this.statusBarView = statusBarView;
    this.textView1 = textView1;
    this.toolBar = toolBar;
    this.tvFreezeDetail = tvFreezeDetail;
    this.tvFreezeReward = tvFreezeReward;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityManIncomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout's root rather than the parent,
   * then adds it by hand. A null parent with attachToParent true makes addView throw a
   * NullPointerException.
   */
  public static ActivityManIncomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_man_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityManIncomeBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first child not found. For
    // example, if only tvFreezeReward is absent, the twelve earlier lookups succeed, id equals
    // R.id.tvFreezeReward, and the exception names that resource.
    missingId: {
      id = R.id.crystal_redemption_btn;
      // A view found under this ID but of another class fails at the cast with ClassCastException
      // instead of the missing-view exception.
      TextView crystalRedemptionBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (crystalRedemptionBtn == null) {
        break missingId;
      }

      id = R.id.faq_iv;
      ImageView faqIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faqIv == null) {
        break missingId;
      }

      id = R.id.income_tv;
      TextView incomeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.record_btn;
      TextView recordBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.redeem_diamonds_btn;
      TextView redeemDiamondsBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redeemDiamondsBtn == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvFreezeDetail;
      TextView tvFreezeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeDetail == null) {
        break missingId;
      }

      id = R.id.tvFreezeReward;
      TextView tvFreezeReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeReward == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The arguments are positional and follow the
      // constructor's parameter order, and a root that is not a LinearLayout fails the cast here.
      return new ActivityManIncomeBinding((LinearLayout) rootView, crystalRedemptionBtn, faqIv,
          incomeTv, ivActivity, ivInvite, rateTv, recordBtn, redeemDiamondsBtn, statusBarView,
          textView1, toolBar, tvFreezeDetail, tvFreezeReward);
    }
    // Reached only through a break. getResourceName turns the unmatched ID into a readable name
    // for the message, and the exception is a NullPointerException, so callers catching that type
    // will see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
