/*
 * Gives typed access to the four child views of the item_back_user_reward_bag layout, including a
 * ShapeableImageView from the Material library and a RadiusTextView from an imported UI kit
 * package. Callers either inflate through one of the inflate overloads or bind an existing root.
 * Every path ends in bind, which requires all four IDs and throws NullPointerException naming the
 * first one missing.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.pelsatec.feature.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBackUserRewardBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Assigned from whatever view carries validity_period_tv. That view must be a RadiusTextView, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView validityPeriodTv;

  private ItemBackUserRewardBagBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBackUserRewardBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackUserRewardBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root, not the parent.
    // Attaching, if requested, happens separately with addView.
    View root = inflater.inflate(R.layout.item_back_user_reward_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackUserRewardBagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg_iv, icon_iv, name_tv, validity_period_tv. The first null breaks
    // out with id set to that entry, so later IDs are never checked.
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

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.validity_period_tv;
      RadiusTextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      return new ItemBackUserRewardBagBinding((ConstraintLayout) rootView, bgIv, iconIv, nameTv,
          validityPeriodTv);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
