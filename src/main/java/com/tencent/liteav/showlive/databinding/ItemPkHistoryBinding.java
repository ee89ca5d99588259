/*
 * Pairs the ConstraintLayout root of item_pk_history with seven children: four ImageViews,
 * including two extra head images, and three TextViews. A tree comes either from inflate or from
 * the caller, and bind resolves every child by id before the private constructor stores it. A tree
 * lacking any of the seven makes bind throw, so no binding is made for it.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPkHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOtherHead1;

  @NonNull
  public final ImageView ivOtherHead2;

  @NonNull
  public final ImageView ivPkState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPkTime;

  @NonNull
  public final TextView tvPkTitle;

  private ItemPkHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivOtherHead1, @NonNull ImageView ivOtherHead2,
      @NonNull ImageView ivPkState, @NonNull TextView tvName, @NonNull TextView tvPkTime,
      @NonNull TextView tvPkTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivOtherHead1 = ivOtherHead1;
    this.ivOtherHead2 = ivOtherHead2;
    this.ivPkState = ivPkState;
    this.tvName = tvName;
    this.tvPkTime = tvPkTime;
    this.tvPkTitle = tvPkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root that is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params of parent's type
    // without adding it; the check below adds it at most once.
    View root = inflater.inflate(R.layout.item_pk_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it names the first child not found.
    // With ivOtherHead2 missing, the message names ivOtherHead2 and the lookups from ivPkState
    // onward are skipped.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivOtherHead1;
      ImageView ivOtherHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherHead1 == null) {
        break missingId;
      }

      id = R.id.ivOtherHead2;
      ImageView ivOtherHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherHead2 == null) {
        break missingId;
      }

      id = R.id.ivPkState;
      ImageView ivPkState = ViewBindings.findChildViewById(rootView, id);
      if (ivPkState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPkTime;
      TextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = R.id.tvPkTitle;
      TextView tvPkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemPkHistoryBinding((ConstraintLayout) rootView, ivHead, ivOtherHead1,
          ivOtherHead2, ivPkState, tvName, tvPkTime, tvPkTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
