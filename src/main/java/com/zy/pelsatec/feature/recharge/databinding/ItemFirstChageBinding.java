/*
 * Binds the item_first_chage layout to typed public fields: a ConstraintLayout root holding
 * buy_btn, gift_bag_rcv and original_price_tv. Callers reach the views through inflate or bind,
 * and both paths end in bind. bind fails on the first required child it cannot find.
 */
package com.zy.pelsatec.feature.recharge.databinding;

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

import com.zy.pelsatec.feature.recharge.R;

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
   * Only reached from bind after all three lookups succeed, so each final field holds a real view
   * for the life of the binding.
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
    // When true, the root is added with the layout params that inflate derived from parent, so
    // parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstChageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buy_btn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.gift_bag_rcv;
      RecyclerView giftBagRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftBagRcv == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      return new ItemFirstChageBinding((ConstraintLayout) rootView, buyBtn, giftBagRcv,
          originalPriceTv);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
