/*
 * Binds the dialog_live_wish_gift layout to ten typed final fields around a FrameLayout root. Both
 * inflate overloads feed the new tree to bind, which looks up each child id in declaration order.
 * It builds the binding only when all ten are found; the first id not found ends the lookups and
 * is reported in a NullPointerException.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field holds the view found in the inflated tree, so changes made through the binding
 * appear directly on that layout.
 */
public final class DialogLiveWishGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final RecyclerView rcvWish;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * An ImageView despite its generic name; any other view class under view1 makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView view1;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private DialogLiveWishGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView countdownTv,
      @NonNull ConstraintLayout giftLayout, @NonNull ImageView ivFaq,
      @NonNull RecyclerView rcvWish, @NonNull TextView textView1, @NonNull TextView tvDescription,
      @NonNull TextView tvPublish, @NonNull TextView tvSetting, @NonNull TextView tvTitle,
      @NonNull ImageView view1) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.giftLayout = giftLayout;
    this.ivFaq = ivFaq;
    this.rcvWish = rcvWish;
    this.textView1 = textView1;
    this.tvDescription = tvDescription;
    this.tvPublish = tvPublish;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Passing false defers attachment to the
    // addView below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_wish_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the missing view's id. For
    // example, if tvPublish is absent, the later views tvSetting, tvTitle and view1 are never
    // looked up.
    missingId: {
      id = R.id.countdownTv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      ConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.rcvWish;
      RecyclerView rcvWish = ViewBindings.findChildViewById(rootView, id);
      if (rcvWish == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogLiveWishGiftBinding((FrameLayout) rootView, countdownTv, giftLayout, ivFaq,
          rcvWish, textView1, tvDescription, tvPublish, tvSetting, tvTitle, view1);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
