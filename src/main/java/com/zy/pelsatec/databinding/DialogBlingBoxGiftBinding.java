/*
 * Holds typed references to the bling box gift dialog views: a get button image, a gift image, a
 * name label, an SVGA animation view and a second label, under a ConstraintLayout root. inflate
 * creates the layout unattached, optionally adds it to the parent, and passes it to bind. bind
 * resolves the five children in a fixed order and builds the binding only when all are present;
 * otherwise it throws naming the missing ID.
 */
package com.zy.pelsatec.databinding;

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

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.R;

public final class DialogBlingBoxGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView getBtn;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nameTv;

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
    // Inflating without attaching returns the layout's own root view, which bind needs; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_bling_box_gift, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlingBoxGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on break it identifies the view that failed. For
    // example, if svga_iv is absent, the first three lookups pass and the message names svga_iv.
    missingId: {
      id = R.id.get_btn;
      ImageView getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only with all five children found; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new DialogBlingBoxGiftBinding((ConstraintLayout) rootView, getBtn, giftIv, nameTv,
          svgaIv, textView1);
    }
    // Converts the numeric ID into its "package:id/name" resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
