/*
 * Binds the children of the item_nearby layout to typed fields, so callers can reach each child
 * without repeated lookups. Callers either inflate, which builds the tree from
 * R.layout.item_nearby and passes its root to bind, or call bind on a tree they already have. bind
 * looks up every child by its R.id and only then calls the private constructor. As a result, an
 * instance exists only when all seventeen children were found and the root is a ConstraintLayout.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.NearbyImageView;

public final class ItemNearbyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as the ConstraintLayout that
   * bind cast it to.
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
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked to be non-null.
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

  /**
   * Returns the root that bind received, not a copy, so changes made through it show in the
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from XML are not applied and the view is not attached
   * anywhere.
   */
  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent. Passing parent still builds the root's layout params for that
    // container.
    View root = inflater.inflate(R.layout.item_nearby, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the new root, so views elsewhere in parent are never matched.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all seventeen ids among its
   * descendants. If the root is some other view type, the cast at the end throws
   * ClassCastException instead of the message below.
   */
  @NonNull
  public static ItemNearbyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup break out to one shared throw. id is set before
    // each lookup, so after a break it still holds the id that failed.
    missingId: {
      // Checks run in this fixed order, so only the first missing view is reported: if both
      // iv_head and tv_name are absent, the message names iv_head. A view that has this id but is
      // not an ImageView makes the assignment throw ClassCastException.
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

      // Reached only when every lookup above found its view.
      return new ItemNearbyBinding((ConstraintLayout) rootView, goddessIv, ivHead, ivLike,
          ivLiving, ivReal, ivVip, layout, liveSvga, llHi, llSayHi, nearbyIv, onlineIv, tvAddress,
          tvLiving, tvLke, tvName, tvSignature);
    }
    // Turns the numeric id into its full resource name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
