/*
 * Holds the views of the dialog_bling_box_gift layout under a ConstraintLayout root: two
 * ImageViews, two TextViews and an SVGAImageView from the svgaplayer library. inflate turns the
 * layout into views and may add them to a parent. bind then looks up the five children in field
 * order and builds an instance only when every one is present. Callers reach the children through
 * the public final fields and the root through getRoot.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.general.business.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBlingBoxGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView getBtn;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Player view from the svgaplayer library; this class only stores it and starts nothing on it.
   */
  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final TextView textView1;

  private DialogBlingBoxGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView getBtn,
      @NonNull ImageView giftIv, @NonNull TextView nameTv, @NonNull SVGAImageView svgaIv,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.getBtn = getBtn;
    this.giftIv = giftIv;
    this.nameTv = nameTv;
    this.svgaIv = svgaIv;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlingBoxGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlingBoxGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater still reads that parent's layout params for the root,
    // even though attaching is left to the addView call.
    View root = inflater.inflate(R.layout.dialog_bling_box_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlingBoxGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.get_btn;
      ImageView getBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      // The view under svga_iv must be an SVGAImageView or a subclass; otherwise this cast throws
      // ClassCastException.
      SVGAImageView svgaIv = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so none of the fields can be null
      // afterwards.
      return new DialogBlingBoxGiftBinding((ConstraintLayout) rootView, getBtn, giftIv, nameTv,
          svgaIv, textView1);
    }
    // With five lookups, the message names whichever failed first. For example, a layout lacking
    // both svga_iv and textView1 reports only svga_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
