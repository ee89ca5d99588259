/*
 * Wraps the view tree of the item_gift_new layout so that callers reach its eleven child views as
 * typed fields instead of repeated id lookups. Both inflate overloads build the tree and pass it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It finds each child by
 * id, stops at the first one that is missing, and builds the object through the private
 * constructor. Every field is final and is set once, so an instance never changes after bind
 * returns it.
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

public final class ItemGiftNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * as the plain View the interface promises.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RadiusTextView, so bind needs exactly that type under countdownTv, not just any
   * TextView.
   */
  @NonNull
  public final RadiusTextView countdownTv;

  @NonNull
  public final TextView freeNumTv;

  @NonNull
  public final ImageView ivGiftType;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivWishType;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Despite its name, tvGift holds an ImageView, and bind looks it up as one.
   */
  @NonNull
  public final ImageView tvGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvInteractTag2;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ItemGiftNewBinding(@NonNull RelativeLayout rootView, @NonNull RadiusTextView countdownTv,
      @NonNull TextView freeNumTv, @NonNull ImageView ivGiftType, @NonNull ImageView ivLock,
      @NonNull ImageView ivWishType, @NonNull LinearLayout llSelect, @NonNull ImageView tvGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftTag, @NonNull TextView tvGiftValue,
      @NonNull TextView tvInteractTag2) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.freeNumTv = freeNumTv;
    this.ivGiftType = ivGiftType;
    this.ivLock = ivLock;
    this.ivWishType = ivWishType;
    this.llSelect = llSelect;
    this.tvGift = tvGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftTag = tvGiftTag;
    this.tvGiftValue = tvGiftValue;
    this.tvInteractTag2 = tvInteractTag2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters. Attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.item_gift_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftNewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so the failure message names the first missing id in
      // this order. For example, if both freeNumTv and ivLock are absent, only freeNumTv is
      // reported.
      id = R.id.countdownTv;
      // findChildViewById is generic, so this assignment casts the result. A view of another type
      // under this id throws ClassCastException instead of reaching the null check.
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

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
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

      id = R.id.tvGiftTag;
      TextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      id = R.id.tvGiftValue;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.tvInteractTag2;
      TextView tvInteractTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractTag2 == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException even
      // after all eleven lookups have passed.
      return new ItemGiftNewBinding((RelativeLayout) rootView, countdownTv, freeNumTv, ivGiftType,
          ivLock, ivWishType, llSelect, tvGift, tvGiftName, tvGiftTag, tvGiftValue,
          tvInteractTag2);
    }
    // getResourceName turns the numeric id into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
