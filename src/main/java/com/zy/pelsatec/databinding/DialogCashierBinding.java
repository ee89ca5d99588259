/*
 * Binds the cashier dialog's views to typed fields. inflate builds the tree from dialog_cashier
 * and passes it to bind. bind resolves twelve child views by id in a fixed order and stops at the
 * first one that is absent. container is not looked up: it is the root LinearLayout itself, so
 * container and getRoot return the same object. The binding only holds references and sets no
 * listeners or view state.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public final class DialogCashierBinding implements ViewBinding {
  /**
   * The inflated root is private and reached through getRoot. It is the same view as the public
   * container field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  /**
   * aliPayLl and wxPayLl are typed CustomRelativeLayout. If the layout declares a different class
   * under those ids, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomRelativeLayout aliPayLl;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final FrameLayout bagLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final CheckBox protocolCb;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CustomRelativeLayout wxPayLl;

  @NonNull
  public final TextView wxPayTv;

  private DialogCashierBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText,
      @NonNull CustomRelativeLayout aliPayLl, @NonNull TextView aliPayTv,
      @NonNull FrameLayout bagLayout, @NonNull ImageView closeIv, @NonNull LinearLayout container,
      @NonNull RecyclerView giftBagRcv, @NonNull TextView payBtn, @NonNull CheckBox protocolCb,
      @NonNull LinearLayout protocolLl, @NonNull TextView textView1,
      @NonNull CustomRelativeLayout wxPayLl, @NonNull TextView wxPayTv) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.aliPayLl = aliPayLl;
    this.aliPayTv = aliPayTv;
    this.bagLayout = bagLayout;
    this.closeIv = closeIv;
    this.container = container;
    this.giftBagRcv = giftBagRcv;
    this.payBtn = payBtn;
    this.protocolCb = protocolCb;
    this.protocolLl = protocolLl;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. It is added below only
    // when asked, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so removing one of these ids from
    // dialog_cashier makes both inflate overloads throw.
    return bind(root);
  }

  @NonNull
  public static DialogCashierBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the id that failed. For
    // example, if the first five views are found but giftBagRcv is not, the message names
    // giftBagRcv.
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

      // This cast runs after the first five lookups. If all five succeed but the root is not a
      // LinearLayout, a ClassCastException is thrown here instead of a missing-id error.
      LinearLayout container = (LinearLayout) rootView;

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

      return new DialogCashierBinding((LinearLayout) rootView, agreementText, aliPayLl, aliPayTv,
          bagLayout, closeIv, container, giftBagRcv, payBtn, protocolCb, protocolLl, textView1,
          wxPayLl, wxPayTv);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the message
    // shows which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
