/*
 * Gives typed access to the item_gift_reward layout: a ConstraintLayout root with the TextView
 * tvBalance and the ImageView tvGift. Both inflate methods pass the inflated root to bind. bind
 * finds the two children by id and either returns a binding or throws, naming the first missing
 * id.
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

public final class ItemGiftRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBalance;

  /**
   * Declared as ImageView, and bind assigns it whatever findChildViewById returns for R.id.tvGift.
   * That view must therefore be an ImageView or a subclass, or the assignment throws
   * ClassCastException.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and attachToParent false, so its
    // result is detached and the caller must add getRoot to a parent itself.
    View root = inflater.inflate(R.layout.item_gift_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.tvBalance);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGift;
      ImageView tvGift = ViewBindings.findChildViewById(rootView, R.id.tvGift);
      if (tvGift == null) {
        break missingId;
      }

      // Runs only when both lookups returned non-null views. The root is cast only at this point,
      // so a wrong root type surfaces after the lookups.
      return new ItemGiftRewardBinding((ConstraintLayout) rootView, tvBalance, tvGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
