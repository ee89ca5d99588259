/*
 * Provides typed fields for the dialog_reciprocal_gifts layout: a ConstraintLayout root with seven
 * required children, including a Material ShapeableImageView and a LinearLayoutCompat called
 * positiveBtn. inflate produces the tree and passes it to bind, which resolves the children in
 * field order and builds the holder only when every one exists. The first unresolved ID ends the
 * search and is named in a NullPointerException.
 */
package com.zy.pelsatec.feature.family.databinding;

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
import com.zy.pelsatec.feature.family.R;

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

  /**
   * Private, so the only way to obtain an instance is through bind, after all seven lookups have
   * succeeded.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReciprocalGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching gives the root layout params from that parent while
    // returning the layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_reciprocal_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReciprocalGiftsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check leaves the labeled block by break, and id holds the last ID tried.
    // Example: for a tree missing only tvGiftName, the six earlier lookups succeed and the message
    // names tvGiftName.
    missingId: {
      id = R.id.avatar;
      // Lookups search beneath rootView and return null when no descendant has the ID.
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

      // Reached only when all lookups succeed; a root that is not a ConstraintLayout still fails
      // at this cast.
      return new DialogReciprocalGiftsBinding((ConstraintLayout) rootView, avatar, diamondText,
          giftIv, headerImg, positiveBtn, tvDesc, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
