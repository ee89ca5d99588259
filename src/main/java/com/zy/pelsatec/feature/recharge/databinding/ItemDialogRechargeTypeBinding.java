/*
 * Binds the item_dialog_recharge_type layout to final fields: a LinearLayout root holding an icon,
 * a name text and a reduce_money_iv image. inflate creates the views and always ends in bind. bind
 * checks the three children in a fixed order and either returns a fully populated binding or
 * throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.recharge.R;

public final class ItemDialogRechargeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView reduceMoneyIv;

  private ItemDialogRechargeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconIv, @NonNull TextView nameTv, @NonNull ImageView reduceMoneyIv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.reduceMoneyIv = reduceMoneyIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_recharge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRechargeTypeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Leaving this labeled block by break skips the constructor and reaches the throw, with id
    // still holding the lookup that failed.
    missingId: {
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

      id = R.id.reduce_money_iv;
      ImageView reduceMoneyIv = ViewBindings.findChildViewById(rootView, id);
      // Example: with icon_iv and name_tv present but reduce_money_iv absent, this break runs with
      // id equal to R.id.reduce_money_iv, so that name appears in the message.
      if (reduceMoneyIv == null) {
        break missingId;
      }

      return new ItemDialogRechargeTypeBinding((LinearLayout) rootView, iconIv, nameTv,
          reduceMoneyIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
