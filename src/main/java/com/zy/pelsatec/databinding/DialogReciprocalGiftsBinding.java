/*
 * Wraps the dialog_reciprocal_gifts layout and exposes seven of its child views as typed fields
 * next to the ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child
 * by id in a fixed order and builds the object only when all seven are found. Otherwise it throws,
 * naming the first id that was missing.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class DialogReciprocalGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView diamondText;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final LinearLayoutCompat positiveBtn;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGiftName;

  private DialogReciprocalGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView diamondText,
      @NonNull AppCompatImageView giftIv, @NonNull AppCompatImageView headerImg,
      @NonNull LinearLayoutCompat positiveBtn, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvGiftName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.diamondText = diamondText;
    this.giftIv = giftIv;
    this.headerImg = headerImg;
    this.positiveBtn = positiveBtn;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReciprocalGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReciprocalGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, so this
    // call returns the layout root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_reciprocal_gifts, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReciprocalGiftsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves the first missing view's id for the
    // error below.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.diamondText;
      AppCompatTextView diamondText = ViewBindings.findChildViewById(rootView, id);
      if (diamondText == null) {
        break missingId;
      }

      id = R.id.giftIv;
      AppCompatImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      LinearLayoutCompat positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws a ClassCastException.
      return new DialogReciprocalGiftsBinding((ConstraintLayout) rootView, avatar, diamondText,
          giftIv, headerImg, positiveBtn, tvDesc, tvGiftName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
