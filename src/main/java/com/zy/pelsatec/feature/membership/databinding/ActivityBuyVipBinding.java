/*
 * Binds the VIP purchase screen, whose root is a ConstraintLayout, to fourteen typed view
 * references. bind searches the root's descendants for each id in turn and passes every hit to the
 * private constructor, which only stores them. Neither bind nor the constructor creates views. The
 * inflate overloads build the tree from the layout and always end in bind, so both paths share one
 * set of checks and one failure mode.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBuyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView buyVipBtn;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CheckBox neverRemindCb;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RecyclerView priceRcv;

  @NonNull
  public final TextView privilegeNumTv;

  @NonNull
  public final RecyclerView privilegeRcv;

  @NonNull
  public final LinearLayout protocolLl;

  @NonNull
  public final TextView protocolTv;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView vipStateTv;

  /**
   * Each argument is stored as given with no null checks; bind makes sure every one is non-null
   * before calling.
   */
  private ActivityBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView buyVipBtn, @NonNull ImageView headIv, @NonNull ImageView imageView1,
      @NonNull CheckBox neverRemindCb, @NonNull TextView nicknameTv,
      @NonNull RecyclerView priceRcv, @NonNull TextView privilegeNumTv,
      @NonNull RecyclerView privilegeRcv, @NonNull LinearLayout protocolLl,
      @NonNull TextView protocolTv, @NonNull View statusBarView, @NonNull TextView textView1,
      @NonNull TextView vipStateTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.buyVipBtn = buyVipBtn;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.neverRemindCb = neverRemindCb;
    this.nicknameTv = nicknameTv;
    this.priceRcv = priceRcv;
    this.privilegeNumTv = privilegeNumTv;
    this.privilegeRcv = privilegeRcv;
    this.protocolLl = protocolLl;
    this.protocolTv = protocolTv;
    this.statusBarView = statusBarView;
    this.textView1 = textView1;
    this.vipStateTv = vipStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes are not applied against a container and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return the layout root rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any failed lookup breaks straight to the throw below, skipping the
    // constructor, with id still set to the view that was missing.
    missingId: {
      // Lookups follow this fixed order, which decides which id is reported when several are
      // absent. For example, with head_iv and price_rcv both missing, head_iv is reported.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.buy_vip_btn;
      TextView buyVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyVipBtn == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.never_remind_cb;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class fails with ClassCastException rather than the missing-view error.
      CheckBox neverRemindCb = ViewBindings.findChildViewById(rootView, id);
      if (neverRemindCb == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.price_rcv;
      RecyclerView priceRcv = ViewBindings.findChildViewById(rootView, id);
      if (priceRcv == null) {
        break missingId;
      }

      id = R.id.privilege_num_tv;
      TextView privilegeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeNumTv == null) {
        break missingId;
      }

      id = R.id.privilege_rcv;
      RecyclerView privilegeRcv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRcv == null) {
        break missingId;
      }

      id = R.id.protocol_ll;
      LinearLayout protocolLl = ViewBindings.findChildViewById(rootView, id);
      if (protocolLl == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.vip_state_tv;
      TextView vipStateTv = ViewBindings.findChildViewById(rootView, id);
      if (vipStateTv == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast.
      return new ActivityBuyVipBinding((ConstraintLayout) rootView, backIv, buyVipBtn, headIv,
          imageView1, neverRemindCb, nicknameTv, priceRcv, privilegeNumTv, privilegeRcv, protocolLl,
          protocolTv, statusBarView, textView1, vipStateTv);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message; the
    // error raised is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
