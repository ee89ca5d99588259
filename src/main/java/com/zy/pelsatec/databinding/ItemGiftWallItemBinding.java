/*
 * Gives typed access to the item_gift_wall_item layout: a ConstraintLayout root, also exposed as
 * clItem, holding the ImageView ivGifts1 and the TextViews tvGiftName1 and tvGiftNum. Either
 * inflate method produces the root and calls bind. bind takes clItem from the root directly, looks
 * up the three children by id in order, and throws naming the first one missing.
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

public final class ItemGiftWallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivGifts1;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftNum;

  private ItemGiftWallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivGifts1,
      @NonNull TextView tvGiftName1, @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivGifts1 = ivGifts1;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means parent must be non-null whenever
    // attachToParent is true; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gift_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here. In that case no id has been set, and the missing-view path is never reached.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivGifts1;
      ImageView ivGifts1 = ViewBindings.findChildViewById(rootView, R.id.ivGifts1);
      if (ivGifts1 == null) {
        break missingId;
      }

      id = R.id.tvGiftName1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, R.id.tvGiftName1);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, R.id.tvGiftNum);
      if (tvGiftNum == null) {
        break missingId;
      }

      // clItem and the root argument come from casts of the same rootView, so the binding holds
      // one ConstraintLayout in two fields.
      return new ItemGiftWallItemBinding((ConstraintLayout) rootView, clItem, ivGifts1,
          tvGiftName1, tvGiftNum);
    }
    // getResourceName returns the full package:type/entry form. For example, it names the
    // tvGiftNum entry when the first two lookups succeeded and the third did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
