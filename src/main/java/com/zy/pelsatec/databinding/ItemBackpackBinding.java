/*
 * Holds typed references to the views of the item_backpack layout, whose root is a RelativeLayout
 * containing an icon, a ConstraintLayout and four text views. Both inflate overloads inflate the
 * layout and pass its root to bind, which resolves each child by id in declaration order and
 * either constructs the holder or throws naming the first id it could not find.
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

import com.zy.pelsatec.R;

public final class ItemBackpackBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root, and getRoot narrows its return to the same
   * type.
   */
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

  private ItemBackpackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPropsIcon,
      @NonNull ConstraintLayout llSelect, @NonNull TextView tvExpired,
      @NonNull TextView tvPropsName, @NonNull TextView tvPropsNumber,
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
  public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent influences
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackpackBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order of the fields; the first null stops the sequence, so a layout
    // missing both tvExpired and tvPropsValue reports only tvExpired, with id still set to it when
    // the block is left.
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

      // Reaching this line means all six views were found; the RelativeLayout cast is the last
      // check and throws ClassCastException if the root has another type.
      return new ItemBackpackBinding((RelativeLayout) rootView, ivPropsIcon, llSelect, tvExpired,
          tvPropsName, tvPropsNumber, tvPropsValue);
    }
    // The label missingId and this local share a name without conflict, since Java keeps statement
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
