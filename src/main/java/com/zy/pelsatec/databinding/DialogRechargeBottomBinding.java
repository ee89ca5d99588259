/*
 * Binds the dialog_recharge_bottom layout to 36 typed public fields plus a ConstraintLayout root.
 * inflate builds the tree from that layout, optionally adds it to a parent, then hands the root to
 * bind. bind finds each child by ID in a fixed order, stops at the first that is missing and
 * throws; otherwise it passes every view to the private constructor. Instances carry no other
 * state, so the fields point at the views in the tree that was bound, and callers reach that tree
 * through getRoot.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.BannerView;

/**
 * Field declarations, constructor parameters, assignments, lookups in bind and the final
 * constructor call all list the views in the same order. Adding or removing a view means editing
 * all five places in step.
 */
public final class DialogRechargeBottomBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so it is the very view passed to bind and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementText1;

  @NonNull
  public final TextView agreementText2;

  /**
   * Typed with the app's own BannerView class, so the layout must declare that class at this ID
   * for bind to yield it.
   */
  @NonNull
  public final BannerView bannerView;

  /**
   * This field and chargeGiftCl are ConstraintLayouts found under the root, separate from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout chargeCl;

  @NonNull
  public final ConstraintLayout chargeGiftCl;

  @NonNull
  public final ImageView close3Iv;

  @NonNull
  public final TextView firstAgreementText1;

  /**
   * One of two CheckBoxes bound here, with neverRemindCb. Their checked state lives in the views,
   * not in this binding.
   */
  @NonNull
  public final CheckBox firstNeverRemindCb;

  @NonNull
  public final TextView goMoreRechargeBtn;

  @NonNull
  public final ImageView ivGoRight;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llAgreement;

  /**
   * Typed as ConstraintLayout while llAgreement is a LinearLayout; field types follow the layout's
   * view classes, not the ID prefixes.
   */
  @NonNull
  public final ConstraintLayout llVoucher;

  @NonNull
  public final CheckBox neverRemindCb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rechargeBtn;

  /**
   * One of three RecyclerViews in this binding, alongside rechargeTypeRcvFirst and recyclerView.
   * The binding sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rechargeTypeRcv;

  @NonNull
  public final RecyclerView rechargeTypeRcvFirst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGear1;

  @NonNull
  public final TextView tvGear2;

  @NonNull
  public final TextView tvGear3;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * Declared as a plain View, so TextView methods need a cast by the caller. bind only checks that
   * some view with this ID exists.
   */
  @NonNull
  public final View tvPay;

  @NonNull
  public final TextView tvPresented;

  @NonNull
  public final TextView tvRealityPrice;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherTime;

  /**
   * vEmpty, viewFirstRechargeBg and viewTabBg are also plain Views, so only the View API is
   * available on them without a cast.
   */
  @NonNull
  public final View vEmpty;

  @NonNull
  public final View viewFirstRechargeBg;

  @NonNull
  public final View viewTabBg;

  /**
   * As with the RecyclerViews, the binding supplies no adapter, so this ViewPager2 shows no pages
   * until the caller sets one.
   */
  @NonNull
  public final ViewPager2 vpGiftBag;

  /**
   * Private, reached only from bind after all 36 child lookups have succeeded, so no field is null
   * afterward. Many parameters share the TextView type, so an argument in the wrong position still
   * compiles and silently binds a field to another view.
   */
  private DialogRechargeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementText1, @NonNull TextView agreementText2,
      @NonNull BannerView bannerView, @NonNull ConstraintLayout chargeCl,
      @NonNull ConstraintLayout chargeGiftCl, @NonNull ImageView close3Iv,
      @NonNull TextView firstAgreementText1, @NonNull CheckBox firstNeverRemindCb,
      @NonNull TextView goMoreRechargeBtn, @NonNull ImageView ivGoRight,
      @NonNull ImageView ivVoucher, @NonNull LinearLayout llAgreement,
      @NonNull ConstraintLayout llVoucher, @NonNull CheckBox neverRemindCb,
      @NonNull ProgressBar progressBar, @NonNull TextView rechargeBtn,
      @NonNull RecyclerView rechargeTypeRcv, @NonNull RecyclerView rechargeTypeRcvFirst,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBalance, @NonNull TextView tvGear1,
      @NonNull TextView tvGear2, @NonNull TextView tvGear3, @NonNull TextView tvLack,
      @NonNull TextView tvOriginPrice, @NonNull View tvPay, @NonNull TextView tvPresented,
      @NonNull TextView tvRealityPrice, @NonNull TextView tvRequest, @NonNull TextView tvTitle,
      @NonNull TextView tvVoucherName, @NonNull TextView tvVoucherTime, @NonNull View vEmpty,
      @NonNull View viewFirstRechargeBg, @NonNull View viewTabBg, @NonNull ViewPager2 vpGiftBag) {
    this.rootView = rootView;
    this.agreementText1 = agreementText1;
    this.agreementText2 = agreementText2;
    this.bannerView = bannerView;
    this.chargeCl = chargeCl;
    this.chargeGiftCl = chargeGiftCl;
    this.close3Iv = close3Iv;
    this.firstAgreementText1 = firstAgreementText1;
    this.firstNeverRemindCb = firstNeverRemindCb;
    this.goMoreRechargeBtn = goMoreRechargeBtn;
    this.ivGoRight = ivGoRight;
    this.ivVoucher = ivVoucher;
    this.llAgreement = llAgreement;
    this.llVoucher = llVoucher;
    this.neverRemindCb = neverRemindCb;
    this.progressBar = progressBar;
    this.rechargeBtn = rechargeBtn;
    this.rechargeTypeRcv = rechargeTypeRcv;
    this.rechargeTypeRcvFirst = rechargeTypeRcvFirst;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvGear1 = tvGear1;
    this.tvGear2 = tvGear2;
    this.tvGear3 = tvGear3;
    this.tvLack = tvLack;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPay = tvPay;
    this.tvPresented = tvPresented;
    this.tvRealityPrice = tvRealityPrice;
    this.tvRequest = tvRequest;
    this.tvTitle = tvTitle;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherTime = tvVoucherTime;
    this.vEmpty = vEmpty;
    this.viewFirstRechargeBg = viewFirstRechargeBg;
    this.viewTabBg = viewTabBg;
    this.vpGiftBag = vpGiftBag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received; the binding creates no wrapper around
    // it.
    return rootView;
  }

  @NonNull
  public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and lets it take only layout parameters from
    // parent. Attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_recharge_bottom, parent, false);
    // parent is dereferenced only on this branch, so attachToParent true requires a non-null
    // parent, while false accepts null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing ID surfaces as a NullPointerException after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBottomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still set to the ID that was not found. On success the block ends in a return, so the error
    // code is reached only through a break.
    missingId: {
      // Lookups run in field order, so when several views are absent, the first in this sequence
      // is reported. For example, with tv_gear2 and v_empty both absent, the message names
      // tv_gear2.
      id = R.id.agreement_text1;
      TextView agreementText1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText1 == null) {
        break missingId;
      }

      id = R.id.agreement_text2;
      TextView agreementText2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText2 == null) {
        break missingId;
      }

      // The found view is cast to the local's declared type, so a view of another class at this ID
      // fails here with a ClassCastException instead of reaching the missing-ID path.
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.charge_cl;
      ConstraintLayout chargeCl = ViewBindings.findChildViewById(rootView, id);
      if (chargeCl == null) {
        break missingId;
      }

      id = R.id.charge_gift_cl;
      ConstraintLayout chargeGiftCl = ViewBindings.findChildViewById(rootView, id);
      if (chargeGiftCl == null) {
        break missingId;
      }

      id = R.id.close3_iv;
      ImageView close3Iv = ViewBindings.findChildViewById(rootView, id);
      if (close3Iv == null) {
        break missingId;
      }

      id = R.id.first_agreement_text1;
      TextView firstAgreementText1 = ViewBindings.findChildViewById(rootView, id);
      if (firstAgreementText1 == null) {
        break missingId;
      }

      id = R.id.first_never_remind_cb;
      CheckBox firstNeverRemindCb = ViewBindings.findChildViewById(rootView, id);
      if (firstNeverRemindCb == null) {
        break missingId;
      }

      id = R.id.go_more_recharge_btn;
      TextView goMoreRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goMoreRechargeBtn == null) {
        break missingId;
      }

      id = R.id.iv_go_right;
      ImageView ivGoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGoRight == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      ConstraintLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.never_remind_cb;
      CheckBox neverRemindCb = ViewBindings.findChildViewById(rootView, id);
      if (neverRemindCb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_type_rcv;
      RecyclerView rechargeTypeRcv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeRcv == null) {
        break missingId;
      }

      id = R.id.recharge_type_rcv_first;
      RecyclerView rechargeTypeRcvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTypeRcvFirst == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_gear1;
      TextView tvGear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear1 == null) {
        break missingId;
      }

      id = R.id.tv_gear2;
      TextView tvGear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear2 == null) {
        break missingId;
      }

      id = R.id.tv_gear3;
      TextView tvGear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGear3 == null) {
        break missingId;
      }

      id = R.id.tv_lack;
      TextView tvLack = ViewBindings.findChildViewById(rootView, id);
      if (tvLack == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // The local is a plain View, so a view of any class at this ID satisfies the lookup.
      id = R.id.tvPay;
      View tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_presented;
      TextView tvPresented = ViewBindings.findChildViewById(rootView, id);
      if (tvPresented == null) {
        break missingId;
      }

      id = R.id.tvRealityPrice;
      TextView tvRealityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealityPrice == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.view_first_recharge_bg;
      View viewFirstRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstRechargeBg == null) {
        break missingId;
      }

      id = R.id.view_tab_bg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only after it passes.
      id = R.id.vp_gift_bag;
      ViewPager2 vpGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftBag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // a ClassCastException even after every child was found.
      return new DialogRechargeBottomBinding((ConstraintLayout) rootView, agreementText1,
          agreementText2, bannerView, chargeCl, chargeGiftCl, close3Iv, firstAgreementText1,
          firstNeverRemindCb, goMoreRechargeBtn, ivGoRight, ivVoucher, llAgreement, llVoucher,
          neverRemindCb, progressBar, rechargeBtn, rechargeTypeRcv, rechargeTypeRcvFirst,
          recyclerView, tvBalance, tvGear1, tvGear2, tvGear3, tvLack, tvOriginPrice, tvPay,
          tvPresented, tvRealityPrice, tvRequest, tvTitle, tvVoucherName, tvVoucherTime, vEmpty,
          viewFirstRechargeBg, viewTabBg, vpGiftBag);
    }
    // Converts the failing numeric ID into its resource name, so the message shows a readable ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every field can be relied on as non-null
    // once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
