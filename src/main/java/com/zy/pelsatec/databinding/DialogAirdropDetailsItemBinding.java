/*
 * Holds typed references to the root ConstraintLayout of dialog_airdrop_details_item and seven of
 * its child views: three ImageViews and four TextViews. Both inflate overloads inflate the layout
 * unattached, add it to the parent only on request, and then call bind. bind is the only place
 * that finds the views and the only caller of the private constructor. It throws
 * NullPointerException naming the first id it cannot find, so an instance exists only when all
 * seven views were found.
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

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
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
    // Passes a null parent, so the root's layout attributes get no parent to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirdropDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand and parent must then be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.dialog_airdrop_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirdropDetailsItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each step stores its id in id before searching. On break, id therefore names the view that
    // was not found. The step order decides which id is reported when several views are absent.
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException here.
      return new DialogAirdropDetailsItemBinding((ConstraintLayout) rootView, ivGift, ivHead, ivMe,
          tvGiftName, tvNickName, tvPic, tvTime);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
