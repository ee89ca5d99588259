/*
 * Binds the item_wish_gift_panel layout, rooted at a RelativeLayout, to eleven typed child views:
 * a RadiusTextView, five TextViews, four ImageViews and a LinearLayout. inflate builds the view
 * tree and hands it to bind. bind resolves each child in a fixed order and reaches the private
 * constructor only once all eleven are non-null. Every field is final and set once, so a binding
 * stays tied to the views it was built from.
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

public final class ItemWishGiftPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as an ImageView despite the tv prefix; bind assigns the lookup result to an ImageView,
   * so the layout's view under this id must be an ImageView or a subclass, or bind throws
   * ClassCastException.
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
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ItemWishGiftPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusTextView countdownTv, @NonNull TextView freeNumTv,
      @NonNull ImageView ivGiftType, @NonNull ImageView ivLock, @NonNull ImageView ivWishType,
      @NonNull LinearLayout llSelect, @NonNull ImageView tvGift, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftTag, @NonNull TextView tvGiftValue,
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
  public static ItemWishGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params here; attaching is a separate step so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_wish_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishGiftPanelBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to report the id of the missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a view is absent the break leaves id holding
      // exactly that id. For example, if countdownTv is found but freeNumTv is not, id is
      // R.id.freeNumTv and the message names it.
      id = R.id.countdownTv;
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

      // The cast needs a RelativeLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemWishGiftPanelBinding((RelativeLayout) rootView, countdownTv, freeNumTv,
          ivGiftType, ivLock, ivWishType, llSelect, tvGift, tvGiftName, tvGiftTag, tvGiftValue,
          tvInteractTag2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
