/*
 * Holds the typed views for the layout activity_women_income: twenty-one public final view fields,
 * set once by the constructor, plus static bind and inflate entry points. The one-argument bind
 * and both non-deprecated inflate overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call the ViewDataBinding helpers bind or inflateInternal
 * with R.layout.activity_women_income and cast the result to this type. If the layout resolves to
 * another binding class, the cast throws ClassCastException.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class IncomeWomenDataBinding extends ViewDataBinding {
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

  /**
   * _localFieldCount goes to the base class, which uses it to size its table of observed local
   * fields. IncomeWomenDataBindingImpl passes 0 because this layout observes nothing.
   */
  public IncomeWomenDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView crystalRedemptionBtn, TextView detailBtn, TextView egTv,
      ImageView faqIv, ImageView imageView, TextView incomeTv, ImageView ivActivity,
      ImageView ivInvite, NestedScrollView nestScroll, TextView nextLevelGoldTv, TextView rateTv,
      TextView receivedGoldNumberTv, TextView recordBtn, TextView redeemDiamondsBtn,
      View statusBarView, LinearLayout tabLayout, TextView textView1, TextView tvFreezeDetail,
      TextView tvFreezeReward, TextView weeklyIncomeCrystalTv) {
    // Java requires the super call before any field assignment. Each final field is then written
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * DataBindingUtil.getDefaultComponent returns null unless a component was registered with
   * setDefaultComponent, so the component argument may be null.
   */
  public static IncomeWomenDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeWomenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so the parent and attach choice behave as in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeWomenDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id on an existing view. The cast
    // assumes that lookup yields an IncomeWomenDataBinding.
    return (IncomeWomenDataBinding)bind(component, view, R.layout.activity_women_income);
  }

  @Deprecated
  @NonNull
  public static IncomeWomenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_women_income into root, honouring attachToRoot,
    // and returns the binding built for it.
    return (IncomeWomenDataBinding)inflateInternal(inflater, R.layout.activity_women_income, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeWomenDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeWomenDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated view is returned detached and its
    // layout params are not resolved against any parent.
    return (IncomeWomenDataBinding)inflateInternal(inflater, R.layout.activity_women_income, null, false, component);
  }
}
