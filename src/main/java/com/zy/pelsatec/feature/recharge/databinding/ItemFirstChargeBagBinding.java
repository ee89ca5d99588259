/*
 * Binds the item_first_charge_bag layout: a ConstraintLayout root with a ShapeableImageView
 * background, an icon, a name text and a RadiusTextView. The two inflate overloads differ only in
 * parent handling, and both finish in bind. bind looks up the four children in field order and
 * builds the binding only when all of them exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.pelsatec.feature.recharge.R;

/**
 * Holds the views as public final fields, each set once in the constructor, so a binding can be
 * kept for as long as its view tree lives.
 */
public final class ItemFirstChargeBagBinding implements ViewBinding {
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

  private ItemFirstChargeBagBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFirstChargeBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstChargeBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_charge_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstChargeBagBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_iv;
      // The local's declared type is what the match is cast to. A view with this id but a
      // different class fails with ClassCastException rather than returning null.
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
      // RadiusTextView is looked up the same way; if the layout declares this id as a plain
      // TextView, the assignment throws ClassCastException.
      RadiusTextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (validityPeriodTv == null) {
        break missingId;
      }

      return new ItemFirstChargeBagBinding((ConstraintLayout) rootView, bgIv, iconIv, nameTv,
          validityPeriodTv);
    }
    // Reached only through a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
