/*
 * Wraps the dialog_buy_vip layout in an object that holds typed references to its LinearLayout
 * root and eight child views, among them a RecyclerView, a Banner and a CircleIndicator. Either
 * inflate method builds the tree and, when asked, adds it to a parent before handing it to bind.
 * bind resolves the eight IDs one after another and stops at the first one it cannot find,
 * throwing with its resource name. Only a complete lookup reaches the private constructor, so
 * every field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.R;

public final class DialogBuyVipBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type; a different root
   * class fails there with ClassCastException.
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

  /**
   * Stores the views exactly as bind passes them. Five parameters are TextViews, so the argument
   * order is the only thing that keeps buyVipBtn, descriptionTv, nameTv and protocolTv apart.
   */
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
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the inflated root, not the parent, as the return value.
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; the root is added
    // before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when more than one view is missing.
      id = R.id.buy_vip_btn;
      TextView buyVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyVipBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // Each lookup result is cast to the type of its local variable, so a view with this ID that
      // is not a Banner makes the assignment throw ClassCastException, not a missing-view error.
      id = R.id.guide_banner;
      Banner guideBanner = ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_rcv;
      RecyclerView priceRcv = ViewBindings.findChildViewById(rootView, id);
      if (priceRcv == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new DialogBuyVipBinding((LinearLayout) rootView, buyVipBtn, closeIv, descriptionTv,
          guideBanner, guideIndicator, nameTv, priceRcv, protocolTv);
    }
    // Example: if everything up to guide_indicator and name_tv is found but price_rcv is not, id
    // equals R.id.price_rcv, and the message ends with a name of the form package:id/price_rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
