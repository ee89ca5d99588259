/*
 * Binds item_medal_wall_gallery_badge: under a LinearLayout root, bind finds one image and three
 * text views by id and keeps them in final fields. Both inflate overloads create the hierarchy
 * from the resource and end in bind, so every instance has all four views present and non-null.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMedalWallGalleryBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvBadgeNew;

  @NonNull
  public final TextView tvBadgeWearing;

  /**
   * Private so that only bind, after four successful lookups, can build an instance.
   */
  private ItemMedalWallGalleryBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBadge, @NonNull TextView tvBadgeName, @NonNull TextView tvBadgeNew,
      @NonNull TextView tvBadgeWearing) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvBadgeName = tvBadgeName;
    this.tvBadgeNew = tvBadgeNew;
    this.tvBadgeWearing = tvBadgeWearing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalWallGalleryBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalWallGalleryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal_wall_gallery_badge, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalWallGalleryBadgeBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // The order is iv_badge, tv_badge_name, tv_badge_new, tv_badge_wearing; id is overwritten
    // before each lookup, so the break leaves it at the first view that is absent.
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tv_badge_new;
      TextView tvBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNew == null) {
        break missingId;
      }

      id = R.id.tv_badge_wearing;
      TextView tvBadgeWearing = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeWearing == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemMedalWallGalleryBadgeBinding((LinearLayout) rootView, ivBadge, tvBadgeName,
          tvBadgeNew, tvBadgeWearing);
    }
    // Reached only through a break; the resource name makes the message identify the view instead
    // of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
