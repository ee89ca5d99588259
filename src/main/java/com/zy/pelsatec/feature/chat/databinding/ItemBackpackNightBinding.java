/*
 * Gives typed access to the item_backpack_night layout, whose views use the same ids, types and
 * field names as ItemBackpackBinding's: a RelativeLayout root with an icon, a ConstraintLayout and
 * four text views. The two classes are separate types joined only by ViewBinding, so code that
 * fills both must reach each one's fields on its own. inflate builds the layout, bind finds the
 * six children by id, and the private constructor stores them.
 */
package com.zy.pelsatec.feature.chat.databinding;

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

import com.zy.pelsatec.feature.chat.R;

public final class ItemBackpackNightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPropsIcon;

  @NonNull
  public final ConstraintLayout llSelect;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvPropsName;

  @NonNull
  public final TextView tvPropsNumber;

  @NonNull
  public final TextView tvPropsValue;

  /**
   * Only bind calls this, after each view was found, so no field is ever null.
   */
  private ItemBackpackNightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPropsIcon, @NonNull ConstraintLayout llSelect,
      @NonNull TextView tvExpired, @NonNull TextView tvPropsName, @NonNull TextView tvPropsNumber,
      @NonNull TextView tvPropsValue) {
    this.rootView = rootView;
    this.ivPropsIcon = ivPropsIcon;
    this.llSelect = llSelect;
    this.tvExpired = tvExpired;
    this.tvPropsName = tvPropsName;
    this.tvPropsNumber = tvPropsNumber;
    this.tvPropsValue = tvPropsValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackpackNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses item_backpack_night rather than item_backpack; every id that bind looks up must also
    // exist in this layout.
    View root = inflater.inflate(R.layout.item_backpack_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackNightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The first failing lookup wins: without llSelect and tvPropsNumber, the message names
    // llSelect.
    missingId: {
      id = R.id.ivPropsIcon;
      ImageView ivPropsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsIcon == null) {
        break missingId;
      }

      id = R.id.llSelect;
      ConstraintLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvPropsName;
      TextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsName == null) {
        break missingId;
      }

      id = R.id.tvPropsNumber;
      TextView tvPropsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsNumber == null) {
        break missingId;
      }

      id = R.id.tvPropsValue;
      TextView tvPropsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsValue == null) {
        break missingId;
      }

      return new ItemBackpackNightBinding((RelativeLayout) rootView, ivPropsIcon, llSelect,
          tvExpired, tvPropsName, tvPropsNumber, tvPropsValue);
    }
    // getResourceName gives the id's package:type/entry name for the message; the
    // NullPointerException then propagates out of bind and out of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
