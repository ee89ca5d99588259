/*
 * Binds the item_red_packet_cover_banner layout, a FrameLayout root with eighteen required
 * descendants, to public final fields. inflate loads the layout without attaching it, adds it to a
 * parent only when asked, and passes the root to bind. bind looks the children up one by one in a
 * fixed order, keeping the current ID in a local so that a failed lookup can be reported by
 * resource name. It calls the private constructor only when all eighteen are found, so no field of
 * a built binding is ever null.
 */
package com.zy.pelsatec.feature.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.redpacket.R;

public final class ItemRedPacketCoverBannerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a FrameLayout; bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FrameLayout converFrameLayout;

  @NonNull
  public final AppCompatTextView coverName;

  @NonNull
  public final AppCompatImageView floodlightIv;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View globalBg;

  @NonNull
  public final ConstraintLayout mRedPackeContentCl;

  @NonNull
  public final AppCompatImageView mRedPackeOpenIV;

  @NonNull
  public final AppCompatTextView mRedPackeRemarkTV;

  @NonNull
  public final AppCompatTextView nameSnatchRedPacket;

  @NonNull
  public final AppCompatImageView redPacketBgBottomIv;

  @NonNull
  public final AppCompatImageView redPacketBgIv;

  @NonNull
  public final AppCompatImageView redPacketBgIv0;

  @NonNull
  public final AppCompatImageView redPacketBgIv1;

  @NonNull
  public final FrameLayout redPacketBgIvAnim;

  @NonNull
  public final AppCompatImageView redPacketBottomIv;

  @NonNull
  public final FrameLayout redPacketContainer;

  @NonNull
  public final AppCompatTextView redPacketPopLook;

  /**
   * Typed as ImageView rather than AppCompatImageView, so any ImageView subclass under this ID
   * binds.
   */
  @NonNull
  public final ImageView redPacketStarEffect;

  /**
   * Parameters follow the same order as the fields; many share a type, so the call in bind must
   * keep that order or views get stored in the wrong fields without any compile error.
   */
  private ItemRedPacketCoverBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull FrameLayout converFrameLayout,
      @NonNull AppCompatTextView coverName, @NonNull AppCompatImageView floodlightIv,
      @NonNull View globalBg, @NonNull ConstraintLayout mRedPackeContentCl,
      @NonNull AppCompatImageView mRedPackeOpenIV, @NonNull AppCompatTextView mRedPackeRemarkTV,
      @NonNull AppCompatTextView nameSnatchRedPacket,
      @NonNull AppCompatImageView redPacketBgBottomIv, @NonNull AppCompatImageView redPacketBgIv,
      @NonNull AppCompatImageView redPacketBgIv0, @NonNull AppCompatImageView redPacketBgIv1,
      @NonNull FrameLayout redPacketBgIvAnim, @NonNull AppCompatImageView redPacketBottomIv,
      @NonNull FrameLayout redPacketContainer, @NonNull AppCompatTextView redPacketPopLook,
      @NonNull ImageView redPacketStarEffect) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.converFrameLayout = converFrameLayout;
    this.coverName = coverName;
    this.floodlightIv = floodlightIv;
    this.globalBg = globalBg;
    this.mRedPackeContentCl = mRedPackeContentCl;
    this.mRedPackeOpenIV = mRedPackeOpenIV;
    this.mRedPackeRemarkTV = mRedPackeRemarkTV;
    this.nameSnatchRedPacket = nameSnatchRedPacket;
    this.redPacketBgBottomIv = redPacketBgBottomIv;
    this.redPacketBgIv = redPacketBgIv;
    this.redPacketBgIv0 = redPacketBgIv0;
    this.redPacketBgIv1 = redPacketBgIv1;
    this.redPacketBgIvAnim = redPacketBgIvAnim;
    this.redPacketBottomIv = redPacketBottomIv;
    this.redPacketContainer = redPacketContainer;
    this.redPacketPopLook = redPacketPopLook;
    this.redPacketStarEffect = redPacketStarEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes meant for a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachToRoot is false so
    // the root itself is returned for bind.
    View root = inflater.inflate(R.layout.item_red_packet_cover_banner, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // id is updated before every lookup, so after a break it still names the view that failed.
    // With several views absent, only the first in this order is reported, from avatar first to
    // redPacketStarEffect last.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns a generic type, so a view found under this ID that is not a
      // ShapeableImageView throws ClassCastException at this assignment rather than reaching the
      // null check.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.converFrameLayout;
      FrameLayout converFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (converFrameLayout == null) {
        break missingId;
      }

      id = R.id.coverName;
      AppCompatTextView coverName = ViewBindings.findChildViewById(rootView, id);
      if (coverName == null) {
        break missingId;
      }

      id = R.id.floodlightIv;
      AppCompatImageView floodlightIv = ViewBindings.findChildViewById(rootView, id);
      if (floodlightIv == null) {
        break missingId;
      }

      id = R.id.globalBg;
      View globalBg = ViewBindings.findChildViewById(rootView, id);
      if (globalBg == null) {
        break missingId;
      }

      id = R.id.mRedPackeContentCl;
      ConstraintLayout mRedPackeContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mRedPackeContentCl == null) {
        break missingId;
      }

      id = R.id.mRedPackeOpenIV;
      AppCompatImageView mRedPackeOpenIV = ViewBindings.findChildViewById(rootView, id);
      if (mRedPackeOpenIV == null) {
        break missingId;
      }

      id = R.id.mRedPackeRemarkTV;
      AppCompatTextView mRedPackeRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (mRedPackeRemarkTV == null) {
        break missingId;
      }

      id = R.id.nameSnatchRedPacket;
      AppCompatTextView nameSnatchRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (nameSnatchRedPacket == null) {
        break missingId;
      }

      id = R.id.redPacketBgBottomIv;
      AppCompatImageView redPacketBgBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgBottomIv == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv;
      AppCompatImageView redPacketBgIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIv == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv0;
      AppCompatImageView redPacketBgIv0 = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIv0 == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv1;
      AppCompatImageView redPacketBgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIv1 == null) {
        break missingId;
      }

      id = R.id.redPacketBgIvAnim;
      FrameLayout redPacketBgIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIvAnim == null) {
        break missingId;
      }

      id = R.id.redPacketBottomIv;
      AppCompatImageView redPacketBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBottomIv == null) {
        break missingId;
      }

      id = R.id.redPacketContainer;
      FrameLayout redPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      // The XML ID red_packet_pop_look is exposed as the camel-case field redPacketPopLook; the
      // other IDs here already match their field names.
      id = R.id.red_packet_pop_look;
      AppCompatTextView redPacketPopLook = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopLook == null) {
        break missingId;
      }

      id = R.id.redPacketStarEffect;
      ImageView redPacketStarEffect = ViewBindings.findChildViewById(rootView, id);
      if (redPacketStarEffect == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // root view is not a FrameLayout.
      return new ItemRedPacketCoverBannerBinding((FrameLayout) rootView, avatar, converFrameLayout,
          coverName, floodlightIv, globalBg, mRedPackeContentCl, mRedPackeOpenIV, mRedPackeRemarkTV,
          nameSnatchRedPacket, redPacketBgBottomIv, redPacketBgIv, redPacketBgIv0, redPacketBgIv1,
          redPacketBgIvAnim, redPacketBottomIv, redPacketContainer, redPacketPopLook,
          redPacketStarEffect);
    }
    // Resource names come as package:type/entry, so a missing coverName yields a message ending in
    // id/coverName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
