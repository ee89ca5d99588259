/*
 * Gives typed access to the item_first_chage layout: a ConstraintLayout root with the TextViews
 * buyBtn and originalPriceTv and the RecyclerView giftBagRcv. The one-argument inflate builds a
 * detached view, and the three-argument inflate can attach it. Both hand the root to bind, which
 * looks up the three children by id and builds the binding only when all are found.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemFirstChageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final TextView originalPriceTv;

  /**
   * Private, so a binding can only come from bind, which checks every view before calling this.
   */
  private ItemFirstChageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyBtn,
      @NonNull RecyclerView giftBagRcv, @NonNull TextView originalPriceTv) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.giftBagRcv = giftBagRcv;
    this.originalPriceTv = originalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstChageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstChageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_first_chage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstChageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.buy_btn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, R.id.buy_btn);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.gift_bag_rcv;
      RecyclerView giftBagRcv = ViewBindings.findChildViewById(rootView, R.id.gift_bag_rcv);
      if (giftBagRcv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView,
          R.id.original_price_tv);
      if (originalPriceTv == null) {
        break missingId;
      }

      // The root's own type is never checked by id lookup. The cast runs only after all three
      // lookups succeed, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new ItemFirstChageBinding((ConstraintLayout) rootView, buyBtn, giftBagRcv,
          originalPriceTv);
    }
    // id still holds the value set just before the failed lookup. For example, it is gift_bag_rcv
    // when buy_btn was found but the RecyclerView was not, and getResourceName turns that into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
