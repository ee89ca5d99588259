/*
 * Turns the item_nearby layout into a typed holder for its ConstraintLayout root and seventeen
 * required children: image views, text views, two LinearLayouts, a FrameLayout, an SVGAImageView
 * and a NearbyImageView. inflate builds the tree and can add it to a parent, then bind searches
 * for every child by id in a fixed order. The private constructor runs only when all seventeen are
 * found, so every public field of a built binding holds a view. The first absent id stops the
 * search and is reported in a NullPointerException.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.widgets.NearbyImageView;

public final class ItemNearbyBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which already returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goddessIv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final SVGAImageView liveSvga;

  @NonNull
  public final LinearLayout llHi;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final NearbyImageView nearbyIv;

  @NonNull
  public final ImageView onlineIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvLke;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, which leaves bind as the only way in; bind calls it only with views that were each
   * found, matching the NonNull marks on every parameter.
   */
  private ItemNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goddessIv,
      @NonNull ImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivLiving,
      @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull FrameLayout layout,
      @NonNull SVGAImageView liveSvga, @NonNull LinearLayout llHi, @NonNull LinearLayout llSayHi,
      @NonNull NearbyImageView nearbyIv, @NonNull ImageView onlineIv, @NonNull TextView tvAddress,
      @NonNull TextView tvLiving, @NonNull TextView tvLke, @NonNull TextView tvName,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.goddessIv = goddessIv;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivLiving = ivLiving;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.layout = layout;
    this.liveSvga = liveSvga;
    this.llHi = llHi;
    this.llSayHi = llSayHi;
    this.nearbyIv = nearbyIv;
    this.onlineIv = onlineIv;
    this.tvAddress = tvAddress;
    this.tvLiving = tvLiving;
    this.tvLke = tvLke;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Inflating with attach set to true would return
    // parent instead, so attaching afterwards keeps root as the layout's top view, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these searches decides which id is reported when several are missing. With
      // both iv_like and tv_name absent, iv_like is searched third and tv_name sixteenth, so only
      // iv_like appears in the message.
      id = R.id.goddess_iv;
      ImageView goddessIv = ViewBindings.findChildViewById(rootView, id);
      if (goddessIv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not a FrameLayout therefore throws ClassCastException here rather than reaching the
      // missing-view message.
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.liveSvga;
      SVGAImageView liveSvga = ViewBindings.findChildViewById(rootView, id);
      if (liveSvga == null) {
        break missingId;
      }

      id = R.id.ll_hi;
      LinearLayout llHi = ViewBindings.findChildViewById(rootView, id);
      if (llHi == null) {
        break missingId;
      }

      id = R.id.ll_say_hi;
      LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.nearby_iv;
      NearbyImageView nearbyIv = ViewBindings.findChildViewById(rootView, id);
      if (nearbyIv == null) {
        break missingId;
      }

      id = R.id.online_iv;
      ImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_lke;
      TextView tvLke = ViewBindings.findChildViewById(rootView, id);
      if (tvLke == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several arguments share a
      // type, so swapping, say, tvName and tvSignature would still compile.
      return new ItemNearbyBinding((ConstraintLayout) rootView, goddessIv, ivHead, ivLike, ivLiving,
          ivReal, ivVip, layout, liveSvga, llHi, llSayHi, nearbyIv, onlineIv, tvAddress, tvLiving,
          tvLke, tvName, tvSignature);
    }
    // id still holds the last id assigned, the one whose search failed; getResourceName turns it
    // into its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
