/*
 * Holds typed references to the views of the item_back_user_reward_bag layout under a
 * ConstraintLayout root: a ShapeableImageView background, an icon, a name text and a
 * RadiusTextView. Both inflate overloads inflate the layout and hand its root to bind, which
 * resolves each child by id in a fixed order and either returns a holder with every field set or
 * throws naming the first missing id.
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
   * RadiusTextView comes from the com.tencent.qcloud.tim.uikit library rather than the platform,
   * so that library must be present for the layout to inflate and bind.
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
    View root = inflater.inflate(R.layout.item_back_user_reward_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackUserRewardBagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bg_iv, icon_iv, name_tv, validity_period_tv; if both icon_iv and name_tv are
    // absent, id still holds icon_iv at the break, so only that one is reported.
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
    // The message carries the full resource name rather than the raw integer, so the missing view
    // can be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
