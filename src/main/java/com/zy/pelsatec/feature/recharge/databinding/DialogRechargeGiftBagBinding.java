/*
 * Gives typed access to the views of the dialog_recharge_gift_bag layout. Both inflate methods
 * inflate without attaching, add the root to the parent only on request, and call bind. bind
 * checks five children by ID and throws on the first one missing. The root view is stored twice:
 * privately for getRoot, and again in the public rootView field.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.recharge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRechargeGiftBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bagName;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView giftBagIv;

  @NonNull
  public final RecyclerView giftBagRcv;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as root, because bind passes the cast root view for both constructor
   * parameters. This field gives public access to the layout root under its own name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogRechargeGiftBagBinding(@NonNull ConstraintLayout root, @NonNull TextView bagName,
      @NonNull ImageView closeIv, @NonNull ImageView giftBagIv, @NonNull RecyclerView giftBagRcv,
      @NonNull ImageView imageView, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.bagName = bagName;
    this.closeIv = closeIv;
    this.giftBagIv = giftBagIv;
    this.giftBagRcv = giftBagRcv;
    this.imageView = imageView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRechargeGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs.
    // Attaching happens through addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_recharge_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeGiftBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bagName;
      TextView bagName = ViewBindings.findChildViewById(rootView, id);
      if (bagName == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.giftBagIv;
      ImageView giftBagIv = ViewBindings.findChildViewById(rootView, id);
      if (giftBagIv == null) {
        break missingId;
      }

      id = R.id.giftBagRcv;
      RecyclerView giftBagRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftBagRcv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is not looked up by ID, since findChildViewById searches only below rootView. It
      // is cast directly instead, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new DialogRechargeGiftBagBinding((ConstraintLayout) rootView, bagName, closeIv,
          giftBagIv, giftBagRcv, imageView, rootView1);
    }
    // Reached only after a break. id still holds the failed lookup's ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
