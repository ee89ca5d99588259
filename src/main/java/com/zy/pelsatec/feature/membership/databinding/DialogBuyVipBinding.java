/*
 * Binds the dialog_buy_vip layout: a LinearLayout root holding text views, a close image, a Banner
 * with its CircleIndicator, and a RecyclerView. inflate creates the view tree and passes it to
 * bind, which resolves eight required children by id in a fixed order and stops at the first one
 * missing, so a binding exists only when all eight were found. Callers reach the views through the
 * public final fields, which do not change after construction.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuyVipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyVipBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Banner guideBanner;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView priceRcv;

  @NonNull
  public final TextView protocolTv;

  private DialogBuyVipBinding(@NonNull LinearLayout rootView, @NonNull TextView buyVipBtn,
      @NonNull ImageView closeIv, @NonNull TextView descriptionTv, @NonNull Banner guideBanner,
      @NonNull CircleIndicator guideIndicator, @NonNull TextView nameTv,
      @NonNull RecyclerView priceRcv, @NonNull TextView protocolTv) {
    this.rootView = rootView;
    this.buyVipBtn = buyVipBtn;
    this.closeIv = closeIv;
    this.descriptionTv = descriptionTv;
    this.guideBanner = guideBanner;
    this.guideIndicator = guideIndicator;
    this.nameTv = nameTv;
    this.priceRcv = priceRcv;
    this.protocolTv = protocolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the
    // inflated layout's own root rather than the parent, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup so that it names the current target when
      // a break happens.
      id = R.id.buy_vip_btn;
      TextView buyVipBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyVipBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.guide_banner;
      Banner guideBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator =
          (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_rcv;
      // A found view that is not of the cast type raises ClassCastException here rather than the
      // missing-view exception.
      RecyclerView priceRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (priceRcv == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      // The root is cast only at this point, after all children were found, so a non-LinearLayout
      // root with every child present still fails with ClassCastException.
      return new DialogBuyVipBinding((LinearLayout) rootView, buyVipBtn, closeIv, descriptionTv,
          guideBanner, guideIndicator, nameTv, priceRcv, protocolTv);
    }
    // Example: if buy_vip_btn through name_tv resolve but price_rcv does not, id still holds
    // R.id.price_rcv and the message carries its resource name; protocol_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
