/*
 * Binds the item_night_gift layout, a RelativeLayout with eight required child views. It uses the
 * same ids as ItemGiftNewBinding except ivLock, tvGiftTag and tvInteractTag2. inflate builds the
 * tree and passes it to bind. bind looks up each id in a fixed order, throws at the first miss,
 * and otherwise creates the immutable binding through the private constructor.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNightGiftBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required to be a RadiusTextView, not merely a TextView, by the typed lookup in bind.
   */
  @NonNull
  public final RadiusTextView countdownTv;

  @NonNull
  public final TextView freeNumTv;

  @NonNull
  public final ImageView ivGiftType;

  @NonNull
  public final ImageView ivWishType;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * tvGift is an ImageView even though its name suggests text.
   */
  @NonNull
  public final ImageView tvGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftValue;

  /**
   * Called only from bind, once all eight lookups have returned views.
   */
  private ItemNightGiftBinding(@NonNull RelativeLayout rootView, @NonNull RadiusTextView countdownTv,
      @NonNull TextView freeNumTv, @NonNull ImageView ivGiftType, @NonNull ImageView ivWishType,
      @NonNull LinearLayout llSelect, @NonNull ImageView tvGift, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftValue) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.freeNumTv = freeNumTv;
    this.ivGiftType = ivGiftType;
    this.ivWishType = ivWishType;
    this.llSelect = llSelect;
    this.tvGift = tvGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftValue = tvGiftValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNightGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNightGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.item_night_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNightGiftBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so a failure reports the first missing view in this
      // order. For example, a tree lacking llSelect and tvGiftName reports only llSelect.
      id = R.id.countdownTv;
      // Assigning the generic result casts it; a different view type under countdownTv throws
      // ClassCastException.
      RadiusTextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.freeNumTv;
      TextView freeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (freeNumTv == null) {
        break missingId;
      }

      id = R.id.ivGiftType;
      ImageView ivGiftType = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftType == null) {
        break missingId;
      }

      id = R.id.ivWishType;
      ImageView ivWishType = ViewBindings.findChildViewById(rootView, id);
      if (ivWishType == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvGift;
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftValue;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ItemNightGiftBinding((RelativeLayout) rootView, countdownTv, freeNumTv,
          ivGiftType, ivWishType, llSelect, tvGift, tvGiftName, tvGiftValue);
    }
    // The resource name of the id that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
