/*
 * Binds the crystal drill screen. From a ConstraintLayout root, bind fetches eleven descendants by
 * id, including two ViewPager2 pagers and a constraint Group, and keeps them in final fields of
 * one binding object. The lookups run in a fixed order inside a labelled block. The first miss
 * stops the chain and is reported by resource name in a NullPointerException. Both inflate
 * overloads only build the view tree and then call bind.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCrystalDrillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView detailBtn;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPayUserHead;

  /**
   * Declared as a plain View, like viewPayBg, so no specific widget API is exposed.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viewPayBg;

  @NonNull
  public final ViewPager2 vp2Drill;

  @NonNull
  public final ViewPager2 vp2DrillDetail;

  private ActivityCrystalDrillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView detailBtn, @NonNull Group groupPay,
      @NonNull ImageView ivLight, @NonNull ImageView ivPay, @NonNull ImageView ivPayUserHead,
      @NonNull View statusBarView, @NonNull TextView tvPay, @NonNull View viewPayBg,
      @NonNull ViewPager2 vp2Drill, @NonNull ViewPager2 vp2DrillDetail) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.detailBtn = detailBtn;
    this.groupPay = groupPay;
    this.ivLight = ivLight;
    this.ivPay = ivPay;
    this.ivPayUserHead = ivPayUserHead;
    this.statusBarView = statusBarView;
    this.tvPay = tvPay;
    this.viewPayBg = viewPayBg;
    this.vp2Drill = vp2Drill;
    this.vp2DrillDetail = vp2DrillDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrystalDrillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved; the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrystalDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout root, and the manual addView keeps
    // the parent's layout params. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crystal_drill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrystalDrillBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves the failing id behind. With iv_pay and tv_pay
    // both absent, iv_pay is named because it is checked first.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      ImageView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.group_pay;
      // The Group is found like any other child; a missing Group ends the bind just as a missing
      // widget does.
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_user_head;
      ImageView ivPayUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPayUserHead == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.view_pay_bg;
      View viewPayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPayBg == null) {
        break missingId;
      }

      id = R.id.vp2_drill;
      ViewPager2 vp2Drill = ViewBindings.findChildViewById(rootView, id);
      if (vp2Drill == null) {
        break missingId;
      }

      id = R.id.vp2_drill_detail;
      ViewPager2 vp2DrillDetail = ViewBindings.findChildViewById(rootView, id);
      if (vp2DrillDetail == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCrystalDrillBinding((ConstraintLayout) rootView, backIv, detailBtn,
          groupPay, ivLight, ivPay, ivPayUserHead, statusBarView, tvPay, viewPayBg, vp2Drill,
          vp2DrillDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
