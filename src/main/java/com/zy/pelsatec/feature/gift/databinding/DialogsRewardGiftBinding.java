/*
 * Binds the dialogs_reward_gift layout, whose LinearLayout root must contain a RecyclerView with
 * id rcvRewardGift. inflate builds the tree, and bind checks for that one child before building
 * the binding, throwing with the id's name when it is absent.
 */
package com.zy.pelsatec.feature.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.gift.R;

public final class DialogsRewardGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up. Nothing here sets an adapter or layout manager, so callers supply
   * both.
   */
  @NonNull
  public final RecyclerView rcvRewardGift;

  private DialogsRewardGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvRewardGift) {
    this.rootView = rootView;
    this.rcvRewardGift = rcvRewardGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogsRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogsRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout, even when a parent is given, which
    // the cast in bind needs.
    View root = inflater.inflate(R.layout.dialogs_reward_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogsRewardGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvRewardGift;
      RecyclerView rcvRewardGift = ViewBindings.findChildViewById(rootView, id);
      if (rcvRewardGift == null) {
        break missingId;
      }

      return new DialogsRewardGiftBinding((LinearLayout) rootView, rcvRewardGift);
    }
    // With a single lookup, id can only be rcvRewardGift at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
