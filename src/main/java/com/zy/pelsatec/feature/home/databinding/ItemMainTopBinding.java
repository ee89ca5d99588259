/*
 * Turns the item_main_top layout into a typed holder for four required children of its
 * ConstraintLayout root: an SVGAImageView, two ImageViews and a TextView. inflate creates the tree
 * and can add it to a parent, then bind finds each child by id in a fixed order. The binding is
 * built only once all four exist; the first gap ends the search with a NullPointerException naming
 * that id.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.home.R;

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
    // Inflating against parent without attaching keeps root as the layout's own top view rather
    // than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the view just missed: if
      // ivIcon is absent, the message reports ivIcon's resource name and tvMainText is never
      // searched.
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

      return new ItemMainTopBinding((ConstraintLayout) rootView, iconSvga, ivBackground, ivIcon,
          tvMainText);
    }
    // getResourceName yields the "package:type/entry" form, so the message shows a readable name
    // rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
