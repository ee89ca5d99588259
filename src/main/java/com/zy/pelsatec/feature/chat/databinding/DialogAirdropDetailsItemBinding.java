/*
 * Gives typed access to the dialog_airdrop_details_item layout: three image views and four text
 * views under a ConstraintLayout root. Each inflate overload creates the tree and hands it to
 * bind. bind finds each required child beneath the root in a fixed order, then gives them and the
 * root to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming that id, so no partly filled instance is ever returned.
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

import com.zy.pelsatec.feature.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAirdropDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTime;

  private DialogAirdropDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull ImageView ivHead, @NonNull ImageView ivMe,
      @NonNull TextView tvGiftName, @NonNull TextView tvNickName, @NonNull TextView tvPic,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivMe = ivMe;
    this.tvGiftName = tvGiftName;
    this.tvNickName = tvNickName;
    this.tvPic = tvPic;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirdropDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirdropDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards keeps the returned binding pointed at this
    // layout's root, not at the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_airdrop_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirdropDetailsItemBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    // Each null lookup breaks to the code after this block, carrying the failed id in id.
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMe;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // tvTime is the last of the seven lookups, so reaching the return below means all seven were
      // found.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAirdropDetailsItemBinding((ConstraintLayout) rootView, ivGift, ivHead, ivMe,
          tvGiftName, tvNickName, tvPic, tvTime);
    }
    // Example: if ivMe is missing, ivGift and ivHead are found and id is R.id.ivMe when the block
    // is left. The message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
