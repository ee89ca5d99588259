/*
 * Binds the dialog_video_card_gift layout to typed fields for a ConstraintLayout root and five
 * child views. inflate hands the inflated root to bind, which looks up each id in order. bind
 * returns a binding only when all five are present and otherwise throws with the resource name of
 * the first missing id.
 */
package com.zy.pelsatec.feature.home.databinding;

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

import com.zy.pelsatec.feature.home.R;

public final class DialogVideoCardGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView ivVideoCardGift;

  @NonNull
  public final TextView tvCallNow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiveUp;

  private DialogVideoCardGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView ivVideoCardGift,
      @NonNull TextView tvCallNow, @NonNull TextView tvContent, @NonNull TextView tvGiveUp) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivVideoCardGift = ivVideoCardGift;
    this.tvCallNow = tvCallNow;
    this.tvContent = tvContent;
    this.tvGiveUp = tvGiveUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while the layout root itself
    // is returned and bound.
    View root = inflater.inflate(R.layout.dialog_video_card_gift, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCardGiftBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, so no partly filled
    // binding is ever built.
    missingId: {
      // id is set before each search so it always names the view whose lookup just ran.
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.ivVideoCardGift;
      ImageView ivVideoCardGift = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCardGift == null) {
        break missingId;
      }

      id = R.id.tvCallNow;
      TextView tvCallNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new DialogVideoCardGiftBinding((ConstraintLayout) rootView, cardContainer,
          ivVideoCardGift, tvCallNow, tvContent, tvGiveUp);
    }
    // If tvGiveUp were the only missing view, all four earlier lookups would succeed and id would
    // hold R.id.tvGiveUp here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
