/*
 * Holds typed references to the views of the item_airdrop_pic layout: two image views, two text
 * views and a plain View, under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and hand its root to bind, which resolves each child by id and either returns a fully populated
 * holder or throws naming the first id it could not find.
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

import com.zy.pelsatec.R;

public final class ItemAirdropPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPic;

  /**
   * Typed only as View, so callers get the base class and must cast themselves to reach any
   * subclass methods.
   */
  @NonNull
  public final View view;

  private ItemAirdropPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivGift, @NonNull TextView tvNum, @NonNull TextView tvPic,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivGift = ivGift;
    this.tvNum = tvNum;
    this.tvPic = tvPic;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirdropPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirdropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be computed against it, while attachToRoot
    // false keeps the returned View as the inflated root.
    View root = inflater.inflate(R.layout.item_airdrop_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirdropPicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any null lookup breaks out to the throw below, and
    // only the return at its end leaves the method normally.
    missingId: {
      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemAirdropPicBinding((ConstraintLayout) rootView, ivDiamond, ivGift, tvNum, tvPic,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
