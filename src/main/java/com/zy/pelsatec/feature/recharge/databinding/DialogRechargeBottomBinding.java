/*
 * Gives typed access to the views of the dialog_recharge_bottom layout through public final
 * fields, so callers need not look them up one by one. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both paths end in
 * bind, which looks up every required child by ID and builds a binding only when all of them are
 * present. The private constructor only stores what bind found, so every field is set and non-null
 * once an instance exists. getRoot returns the ConstraintLayout at the top of the layout, which
 * the caller shows or attaches.
 */
package com.zy.pelsatec.feature.recharge.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.widgets.RechargeBannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRechargeBottomBinding implements ViewBinding {
  /**
   * Top of the inflated layout. It is kept private and reached through getRoot, while the child
   * views are exposed as public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementText1;

  @NonNull
  public final TextView agreementText2;

  @NonNull
  public final RechargeBannerView bannerView;

  @NonNull
  public final ConstraintLayout chargeCl;

  @NonNull
  public final ConstraintLayout chargeGiftCl;

  @NonNull
  public final ImageView close3Iv;

  @NonNull
  public final TextView firstAgreementText1;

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

  @NonNull
  public final ConstraintLayout llVoucher;

  @NonNull
  public final CheckBox neverRemindCb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rechargeBtn;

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
   * Held as a plain View despite its name, so only View methods are available without a cast. bind
   * accepts a view of any class under this ID.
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
   * vEmpty, viewFirstRechargeBg and viewTabBg are plain Views as well, so bind requires no
   * particular subclass for them.
   */
  @NonNull
  public final View vEmpty;

  @NonNull
  public final View viewFirstRechargeBg;

  @NonNull
  public final View viewTabBg;

  @NonNull
  public final ViewPager2 vpGiftBag;

  /**
   * Only bind calls this, after every lookup has succeeded. The body only copies the arguments.
   * Many parameters share a type, so the argument order in bind must match this list exactly,
   * because swapping two views of the same type would still compile.
   */
  private DialogRechargeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementText1, @NonNull TextView agreementText2,
      @NonNull RechargeBannerView bannerView, @NonNull ConstraintLayout chargeCl,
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

  /**
   * Returns the same root instance for the binding's whole lifetime. The return type is narrowed
   * from View to ConstraintLayout, which the cast in bind makes possible.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build layout params. Attaching is done
   * separately by addView, and only when attachToParent is true. A true flag with a null parent
   * throws NullPointerException at addView, so callers that ask to attach must pass a parent.
   */
  @NonNull
  public static DialogRechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root rather than
    // the parent. bind needs that root to search its children and to cast it.
    View root = inflater.inflate(R.layout.dialog_recharge_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all thirty-six required children in a fixed order and returns a binding only when
   * every one is found. Otherwise it throws.
   */
  @NonNull
  public static DialogRechargeBottomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. Each step overwrites it just before searching.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call. Only the first
    // missing view is reported: if agreement_text1 and tv_title are both absent, the error names
    // agreement_text1 and tv_title is never checked.
    missingId: {
      id = R.id.agreement_text1;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup. The result is
      // assigned to the declared type, so a view of another class under this ID raises
      // ClassCastException rather than triggering the break.
      TextView agreementText1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText1 == null) {
        break missingId;
      }

      id = R.id.agreement_text2;
      TextView agreementText2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementText2 == null) {
        break missingId;
      }

      id = R.id.bannerView;
      RechargeBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vp_gift_bag;
      ViewPager2 vpGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftBag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind throws ClassCastException for a root of
      // any other type even when every child was found. The arguments follow the constructor's
      // parameter order one for one.
      return new DialogRechargeBottomBinding((ConstraintLayout) rootView, agreementText1,
          agreementText2, bannerView, chargeCl, chargeGiftCl, close3Iv, firstAgreementText1,
          firstNeverRemindCb, goMoreRechargeBtn, ivGoRight, ivVoucher, llAgreement, llVoucher,
          neverRemindCb, progressBar, rechargeBtn, rechargeTypeRcv, rechargeTypeRcvFirst,
          recyclerView, tvBalance, tvGear1, tvGear2, tvGear3, tvLack, tvOriginPrice, tvPay,
          tvPresented, tvRealityPrice, tvRequest, tvTitle, tvVoucherName, tvVoucherTime, vEmpty,
          viewFirstRechargeBg, viewTabBg, vpGiftBag);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name (package,
    // type and entry), so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
