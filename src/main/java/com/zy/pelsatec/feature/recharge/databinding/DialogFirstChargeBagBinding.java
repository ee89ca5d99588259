/*
 * Holds typed references to the views of the dialog_first_charge_bag layout: a close icon,
 * countdown and amount texts, a RecyclerView, two rows that each hold a LinearLayout, an ImageView
 * and a TextView, and a pay button. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up each of the eighteen child views by ID in a fixed order. It returns a
 * binding whose fields never change, or it throws an exception naming the first ID it did not
 * find.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.recharge.R;

public final class DialogFirstChargeBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliPayIv;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final TextView aliPayTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final RecyclerView giftBagRcv;

  /**
   * This field is declared and looked up as a plain View, so callers need a cast to use subtype
   * methods. bind accepts a view of any type under this ID.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView rechargeAmountIv;

  @NonNull
  public final TextView rechargeAmountTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final TextView worthTv;

  @NonNull
  public final ImageView wxPayIv;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final TextView wxPayTv;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private DialogFirstChargeBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliPayIv, @NonNull LinearLayout aliPayLayout, @NonNull TextView aliPayTv,
      @NonNull ImageView closeIv, @NonNull TextView countdownTv, @NonNull RecyclerView giftBagRcv,
      @NonNull View imageView, @NonNull ImageView imageView1, @NonNull LinearLayout layout,
      @NonNull TextView payBtn, @NonNull ImageView rechargeAmountIv,
      @NonNull TextView rechargeAmountTv, @NonNull TextView textView, @NonNull ImageView titleIv,
      @NonNull TextView worthTv, @NonNull ImageView wxPayIv, @NonNull LinearLayout wxPayLayout,
      @NonNull TextView wxPayTv) {
    this.rootView = rootView;
    this.aliPayIv = aliPayIv;
    this.aliPayLayout = aliPayLayout;
    this.aliPayTv = aliPayTv;
    this.closeIv = closeIv;
    this.countdownTv = countdownTv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.layout = layout;
    this.payBtn = payBtn;
    this.rechargeAmountIv = rechargeAmountIv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.textView = textView;
    this.titleIv = titleIv;
    this.worthTv = worthTv;
    this.wxPayIv = wxPayIv;
    this.wxPayLayout = wxPayLayout;
    this.wxPayTv = wxPayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstChargeBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstChargeBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when attachToParent is true, added to parent
    // afterwards. parent must then be non-null. bind runs on the root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.dialog_first_charge_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstChargeBagBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.aliPayIv;
      ImageView aliPayIv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIv == null) {
        break missingId;
      }

      id = R.id.aliPayLayout;
      LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.aliPayTv;
      TextView aliPayTv = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTv == null) {
        break missingId;
      }

      // The IDs mix camelCase and snake_case: this view is closeIv, while titleIv below is found
      // under title_iv. Renaming an ID in the layout means changing the matching lookup here.
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.countdownTv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.giftBagRcv;
      // findChildViewById searches below rootView, so a view nested inside layout or inside either
      // payment row is still found.
      RecyclerView giftBagRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftBagRcv == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.rechargeAmountIv;
      ImageView rechargeAmountIv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountIv == null) {
        break missingId;
      }

      id = R.id.rechargeAmountTv;
      TextView rechargeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.worthTv;
      TextView worthTv = ViewBindings.findChildViewById(rootView, id);
      if (worthTv == null) {
        break missingId;
      }

      id = R.id.wxPayIv;
      ImageView wxPayIv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayIv == null) {
        break missingId;
      }

      id = R.id.wxPayLayout;
      LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wxPayTv;
      TextView wxPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTv == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout passes all eighteen lookups
      // and then fails with ClassCastException.
      return new DialogFirstChargeBagBinding((ConstraintLayout) rootView, aliPayIv, aliPayLayout,
          aliPayTv, closeIv, countdownTv, giftBagRcv, imageView, imageView1, layout, payBtn,
          rechargeAmountIv, rechargeAmountTv, textView, titleIv, worthTv, wxPayIv, wxPayLayout,
          wxPayTv);
    }
    // Lookups stop at the first miss. If both countdownTv and payBtn are absent, only countdownTv
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
