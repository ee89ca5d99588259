/*
 * Turns the item_main_top layout into one object holding typed references to its ConstraintLayout
 * root, an SVGA animation view, two image views and a text view. Both inflate overloads end in
 * bind, which can also wrap a root inflated elsewhere. bind resolves the four children in a fixed
 * order and gives up at the first absent one. A layout edit that drops one of these ids therefore
 * fails here, at binding time, instead of at first use.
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

public final class ItemMainTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView iconSvga;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMainText;

  private ItemMainTopBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView iconSvga,
      @NonNull ImageView ivBackground, @NonNull ImageView ivIcon, @NonNull TextView tvMainText) {
    this.rootView = rootView;
    this.iconSvga = iconSvga;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.tvMainText = tvMainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. parent only lets the root's layout params be
    // built from it, and the add is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.iconSvga;
      SVGAImageView iconSvga = ViewBindings.findChildViewById(rootView, id);
      if (iconSvga == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMainTopBinding((ConstraintLayout) rootView, iconSvga, ivBackground, ivIcon,
          tvMainText);
    }
    // Example: with ivBackground absent, id still holds R.id.ivBackground, so the exception names
    // that entry even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
