/*
 * Binds item_gift_wall_item, whose ConstraintLayout root is itself exposed as clItem alongside an
 * image and two text views found by id. inflate builds the hierarchy and delegates to bind. bind
 * casts the root, looks up the three children and stores all references in a final holder.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftWallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivGifts1;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * Called only from bind, once every child lookup has returned a view.
   */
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
    // Inflated detached so bind always receives this layout's root, which must be a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_gift_wall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallItemBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    missingId: {
      // No lookup happens here: the root doubles as clItem, and if the root is another type the
      // cast throws ClassCastException before any child search.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // From here each id is set before its lookup, so a break reports the first of ivGifts1,
      // tvGiftName1 and tvGiftNum that is absent.
      id = R.id.ivGifts1;
      ImageView ivGifts1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGifts1 == null) {
        break missingId;
      }

      id = R.id.tvGiftName1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      return new ItemGiftWallItemBinding((ConstraintLayout) rootView, clItem, ivGifts1,
          tvGiftName1, tvGiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
