/*
 * Gives typed access to the five views of the recharge gift-bag item layout, with a
 * ConstraintLayout root. inflate creates the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind requires every view to be present, returning the binding only when
 * all lookups succeed. Otherwise it throws NullPointerException, naming the resource of the first
 * id not found.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

/**
 * Only bind constructs instances, so each field refers to a view found under the root it was
 * given.
 */
public final class ItemRechargeGiftBagBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a ConstraintLayout root a requirement of the
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Typed RelativeLayout regardless of its name, matching the type used by its lookup in bind.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView validityPeriodTv;

  private ItemRechargeGiftBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgIv, @NonNull ImageView iconIv,
      @NonNull RelativeLayout linearLayout, @NonNull TextView nameTv,
      @NonNull TextView validityPeriodTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.linearLayout = linearLayout;
    this.nameTv = nameTv;
    this.validityPeriodTv = validityPeriodTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the result carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply, then attaches by hand. Passing
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_recharge_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeGiftBagBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a break reports the first missing view.
    int id;
    // Breaking out reports the first absent view. The return is reached only when all five were
    // found.
    missingId: {
      id = R.id.bg_iv;
      ShapeableImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.validity_period_tv;
      TextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      return new ItemRechargeGiftBagBinding((ConstraintLayout) rootView, bgIv, iconIv, linearLayout,
          nameTv, validityPeriodTv);
    }
    // For example, if icon_iv is missing, the loop stops with id set to R.id.icon_iv, and that
    // resource's name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
