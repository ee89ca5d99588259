/*
 * Holds typed references to the views of the item_airdrop layout under a ConstraintLayout root,
 * including a RecyclerView and two plain View fields. Both inflate overloads inflate the layout
 * and pass its root to bind, which resolves each child by id in order and either builds the holder
 * or throws naming the first missing id. The root appears twice: as the private rootView_ returned
 * by getRoot and as the public rootView field, both pointing to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemAirdropBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * bind fills with this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RecyclerView rcvAirdrop;

  /**
   * Not found by id: bind sets it to the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPicName;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSel;

  private ItemAirdropBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivTip,
      @NonNull RecyclerView rcvAirdrop, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvPicName, @NonNull TextView tvPicNum, @NonNull TextView tvTip,
      @NonNull View viewBg, @NonNull View viewSel) {
    this.rootView_ = rootView_;
    this.ivTip = ivTip;
    this.rcvAirdrop = rcvAirdrop;
    this.rootView = rootView;
    this.tvPicName = tvPicName;
    this.tvPicNum = tvPicNum;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
    this.viewSel = viewSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAirdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_airdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirdropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rcvAirdrop;
      RecyclerView rcvAirdrop = ViewBindings.findChildViewById(rootView, id);
      if (rcvAirdrop == null) {
        break missingId;
      }

      // The cast sits between lookups, so if the root is not a ConstraintLayout a
      // ClassCastException is thrown here before tvPicName and the rest are checked, even when one
      // of them is missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvPicName;
      TextView tvPicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPicName == null) {
        break missingId;
      }

      id = R.id.tvPicNum;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewSel;
      View viewSel = ViewBindings.findChildViewById(rootView, id);
      if (viewSel == null) {
        break missingId;
      }

      // The root is cast again for the first argument; both arguments end up referring to the one
      // root view.
      return new ItemAirdropBinding((ConstraintLayout) rootView, ivTip, rcvAirdrop, rootView_,
          tvPicName, tvPicNum, tvTip, viewBg, viewSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
