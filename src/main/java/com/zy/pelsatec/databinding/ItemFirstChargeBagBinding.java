/*
 * Gives typed access to the item_first_charge_bag layout: a ConstraintLayout root with a
 * ShapeableImageView bgIv, an ImageView iconIv, a TextView nameTv and a RadiusTextView
 * validityPeriodTv. Both inflate methods produce the root and pass it to bind. bind fetches the
 * four children by id in field order and either returns a binding with all four set or throws,
 * naming the first one absent.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstChargeBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can build layout params for the
    // root. With a null parent, as from the one-argument inflate, the root's layout attributes
    // from the XML are not turned into layout params.
    View root = inflater.inflate(R.layout.item_first_charge_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstChargeBagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.bg_iv;
      // findChildViewById is generic, so its result is typed by the variable it is assigned to. A
      // view that has this id but a different class fails with ClassCastException at this
      // assignment rather than returning null.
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
      RadiusTextView validityPeriodTv = ViewBindings.findChildViewById(rootView,
          R.id.validity_period_tv);
      if (validityPeriodTv == null) {
        break missingId;
      }

      return new ItemFirstChargeBagBinding((ConstraintLayout) rootView, bgIv, iconIv, nameTv,
          validityPeriodTv);
    }
    // Before each lookup, id is set to that view's R.id constant, so the name resolves to the
    // entry that failed. For example, it gives the name_tv entry when bg_iv and icon_iv were found
    // but name_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
