/*
 * Wraps the item_recharge_reward_gift_bag layout: a ConstraintLayout root holding a shapeable
 * image, an image, a text view and a RadiusTextView. Both inflate methods build the view tree and
 * pass it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that names its resource, so an existing instance never
 * holds a null field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemRechargeRewardGiftBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RadiusTextView validityPeriodTv;

  /**
   * Private, so bind is the only way to get an instance, and every view has been checked by then.
   */
  private ItemRechargeRewardGiftBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgIv, @NonNull ImageView iconIv, @NonNull TextView nameTv,
      @NonNull RadiusTextView validityPeriodTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.validityPeriodTv = validityPeriodTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRewardGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRewardGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the parent still supplies
    // LayoutParams; the view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_reward_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRewardGiftBagBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.bg_iv;
      ShapeableImageView bgIv = ViewBindings.findChildViewById(rootView, R.id.bg_iv);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, R.id.icon_iv);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.validity_period_tv;
      RadiusTextView validityPeriodTv = ViewBindings.findChildViewById(rootView, R.id.validity_period_tv);
      if (validityPeriodTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // children were found.
      return new ItemRechargeRewardGiftBagBinding((ConstraintLayout) rootView, bgIv, iconIv, nameTv,
          validityPeriodTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
