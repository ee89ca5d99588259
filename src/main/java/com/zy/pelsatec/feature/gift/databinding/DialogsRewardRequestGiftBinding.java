/*
 * Wraps the dialogs_reward_request_gift layout: a ConstraintLayout root with seven required
 * children, namely four TextViews, one ImageView and two views of unspecified type. inflate
 * produces the tree, and bind resolves all seven by id before calling the private constructor. The
 * first missing id stops the search and raises an exception, so no field is ever null.
 */
package com.zy.pelsatec.feature.gift.databinding;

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

import com.zy.pelsatec.feature.gift.R;

public final class DialogsRewardRequestGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Declared as an ImageView, so bind throws ClassCastException if the layout places a TextView
   * under id tvGift.
   */
  @NonNull
  public final ImageView tvGift;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under this id passes. Only its presence is enforced.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private DialogsRewardRequestGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDescribe,
      @NonNull ImageView tvGift, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvGift = tvGift;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogsRewardRequestGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogsRewardRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. Attaching happens afterwards through addView,
    // before bind runs.
    View root = inflater.inflate(R.layout.dialogs_reward_request_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogsRewardRequestGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvGift;
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Assigned as View, so unlike the typed lookups above, this one can fail only on absence,
      // never on type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Expects the layout root to be a ConstraintLayout. Calling bind on another view type fails
      // here with ClassCastException even after every lookup succeeded.
      return new DialogsRewardRequestGiftBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvDescribe, tvGift, tvTitle, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
