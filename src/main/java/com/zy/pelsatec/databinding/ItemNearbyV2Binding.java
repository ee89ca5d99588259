/*
 * Binds the twenty-two children of the item_nearby_v2 layout to typed fields under a
 * ConstraintLayout root. Many ids match those in ItemNearbyBinding, such as goddess_iv, iv_head
 * and tv_name, and this layout adds others such as ageTv, tvHeight and tvJobTag, but it has no
 * ll_say_hi. Each lookup stays inside one root, so sharing an id with the other layout causes no
 * clash. inflate builds the tree and hands it to bind, and bind creates an instance only when all
 * twenty-two views are present.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.NearbyImageView;

public final class ItemNearbyV2Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It holds the view that bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ageTv;

  @NonNull
  public final AppCompatImageView genderIv;

  /**
   * genderTv is a LinearLayoutCompat, so it is a container and has no text methods of its own.
   */
  @NonNull
  public final LinearLayoutCompat genderTv;

  @NonNull
  public final ImageView goddessIv;

  /**
   * Typed ShapeableImageView here, while the same iv_head id is a plain ImageView in
   * ItemNearbyBinding. A layout whose iv_head is not a ShapeableImageView fails in bind.
   */
  @NonNull
  public final ShapeableImageView ivHead;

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
  public final NearbyImageView nearbyIv;

  @NonNull
  public final ImageView onlineIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAreaTag;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvJobTag;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvLke;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  /**
   * Private, so only bind creates instances, and every argument is a view it has already found.
   */
  private ItemNearbyV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ageTv, @NonNull AppCompatImageView genderIv,
      @NonNull LinearLayoutCompat genderTv, @NonNull ImageView goddessIv,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivLiving,
      @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull FrameLayout layout,
      @NonNull SVGAImageView liveSvga, @NonNull LinearLayout llHi, @NonNull NearbyImageView nearbyIv,
      @NonNull ImageView onlineIv, @NonNull TextView tvAddress, @NonNull AppCompatTextView tvAreaTag,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvJobTag,
      @NonNull TextView tvLiving, @NonNull TextView tvLke, @NonNull TextView tvName,
      @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.genderIv = genderIv;
    this.genderTv = genderTv;
    this.goddessIv = goddessIv;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivLiving = ivLiving;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.layout = layout;
    this.liveSvga = liveSvga;
    this.llHi = llHi;
    this.nearbyIv = nearbyIv;
    this.onlineIv = onlineIv;
    this.tvAddress = tvAddress;
    this.tvAreaTag = tvAreaTag;
    this.tvHeight = tvHeight;
    this.tvJobTag = tvJobTag;
    this.tvLiving = tvLiving;
    this.tvLke = tvLke;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }

  /**
   * Returns the stored root, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is neither attached nor given layout params from XML.
   */
  @NonNull
  public static ItemNearbyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_nearby_v2, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root only, so views already in parent cannot satisfy a lookup.
    return bind(root);
  }

  /**
   * Fails on the first missing id in the order below. If the root is not a ConstraintLayout, the
   * cast at the end throws ClassCastException instead.
   */
  @NonNull
  public static ItemNearbyV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so when the block is left by a break it holds the id
    // whose view was missing.
    missingId: {
      // The order below decides which view is reported: if ageTv and tv_signature are both absent,
      // only ageTv is named. A view with the right id but the wrong class makes the assignment
      // throw ClassCastException.
      id = R.id.ageTv;
      AppCompatTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.genderIv;
      AppCompatImageView genderIv = ViewBindings.findChildViewById(rootView, id);
      if (genderIv == null) {
        break missingId;
      }

      id = R.id.gender_tv;
      LinearLayoutCompat genderTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.goddess_iv;
      ImageView goddessIv = ViewBindings.findChildViewById(rootView, id);
      if (goddessIv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvAreaTag;
      AppCompatTextView tvAreaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTag == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvJobTag;
      AppCompatTextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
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

      // Reached only after all twenty-two lookups succeed, so the new instance never holds a null
      // view.
      return new ItemNearbyV2Binding((ConstraintLayout) rootView, ageTv, genderIv, genderTv,
          goddessIv, ivHead, ivLike, ivLiving, ivReal, ivVip, layout, liveSvga, llHi, nearbyIv,
          onlineIv, tvAddress, tvAreaTag, tvHeight, tvJobTag, tvLiving, tvLke, tvName, tvSignature);
    }
    // Turns the failing id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
