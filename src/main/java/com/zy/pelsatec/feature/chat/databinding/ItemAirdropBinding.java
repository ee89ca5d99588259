/*
 * Gives typed access to the views of the item_airdrop layout: a RecyclerView, an image, three text
 * views and two plain views under a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind. bind looks up the seven children by id and hands them, with the root, to the
 * private constructor. A missing id makes bind throw instead of returning.
 */
package com.zy.pelsatec.feature.chat.databinding;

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

import com.zy.pelsatec.feature.chat.R;

public final class ItemAirdropBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root here and to the public rootView field, so both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RecyclerView rcvAirdrop;

  /**
   * Not looked up by id: it is the layout root itself, identical to what getRoot() returns.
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
    // Inflates against parent without attaching, so the root gets the parent's LayoutParams, then
    // attaches it by hand only when asked; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_airdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirdropBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order ivTip, rcvAirdrop, tvPicName, tvPicNum, tvTip, viewBg, viewSel. If
    // rcvAirdrop and viewSel were both absent, the message would name only rcvAirdrop.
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

      // Cast between lookups: a root that is not a ConstraintLayout fails here with
      // ClassCastException once ivTip and rcvAirdrop were found, rather than with the missing-view
      // message.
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

      return new ItemAirdropBinding((ConstraintLayout) rootView, ivTip, rcvAirdrop, rootView_,
          tvPicName, tvPicNum, tvTip, viewBg, viewSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
