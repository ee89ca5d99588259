/*
 * Binds one item_gift_reward layout: a ConstraintLayout holding a TextView tvBalance and an
 * ImageView tvGift. inflate creates the tree and bind looks up both ids. bind returns a binding
 * only when both are present and throws otherwise.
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

public final class ItemGiftRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBalance;

  /**
   * Shares its id name with the field in dialogs_reward_request_gift, but each binding searches
   * only under its own root.
   */
  @NonNull
  public final ImageView tvGift;

  private ItemGiftRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBalance,
      @NonNull ImageView tvGift) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvGift = tvGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against. Pass a parent
    // to the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view as the item's own ConstraintLayout for bind's cast.
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_gift_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvGift, so if both are absent the exception names tvBalance.
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGift;
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      return new ItemGiftRewardBinding((ConstraintLayout) rootView, tvBalance, tvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
