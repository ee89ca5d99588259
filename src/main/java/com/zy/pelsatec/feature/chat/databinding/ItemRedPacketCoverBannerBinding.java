/*
 * Holds typed references to the eighteen views of the item_red_packet_cover_banner layout, whose
 * root is a FrameLayout. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass a view they already inflated straight to bind. bind looks up each id in a fixed
 * order and builds the object only when all eighteen are found; the first id that cannot be found
 * stops the search and raises an exception naming it. Every field is final and set once in the
 * private constructor, so the references never change after bind returns.
 */
package com.zy.pelsatec.feature.chat.databinding;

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
import com.zy.pelsatec.feature.chat.R;

public final class ItemRedPacketCoverBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ShapeableImageView, so the view with this id in the layout must be one, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FrameLayout converFrameLayout;

  @NonNull
  public final AppCompatTextView coverName;

  @NonNull
  public final AppCompatImageView floodlightIv;

  /**
   * Declared as a plain View, so bind does no cast for it and any view type carrying this id is
   * accepted.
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

  /**
   * Its layout id is red_packet_pop_look rather than the camel-case form of the field name, so
   * renaming either side means updating the lookup in bind.
   */
  @NonNull
  public final AppCompatTextView redPacketPopLook;

  @NonNull
  public final ImageView redPacketStarEffect;

  /**
   * Private, so bind is the only way in; by the time it is called, each argument has already been
   * checked for null there.
   */
  private ItemRedPacketCoverBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull FrameLayout converFrameLayout,
      @NonNull AppCompatTextView coverName, @NonNull AppCompatImageView floodlightIv,
      @NonNull View globalBg, @NonNull ConstraintLayout mRedPackeContentCl,
      @NonNull AppCompatImageView mRedPackeOpenIV, @NonNull AppCompatTextView mRedPackeRemarkTV,
      @NonNull AppCompatTextView nameSnatchRedPacket, @NonNull AppCompatImageView redPacketBgBottomIv,
      @NonNull AppCompatImageView redPacketBgIv, @NonNull AppCompatImageView redPacketBgIv0,
      @NonNull AppCompatImageView redPacketBgIv1, @NonNull FrameLayout redPacketBgIvAnim,
      @NonNull AppCompatImageView redPacketBottomIv, @NonNull FrameLayout redPacketContainer,
      @NonNull AppCompatTextView redPacketPopLook, @NonNull ImageView redPacketStarEffect) {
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
    // Passing a null parent means the LayoutInflater has no container to build layout params from,
    // so layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params; attachment is always
    // false here and, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_red_packet_cover_banner, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so it is already inside parent when the lookups start.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id when a view is missing.
    int id;
    // A break jumps to the first statement after this block, skipping the return; id still holds
    // the last id tried. For example, if floodlightIv is absent, avatar, converFrameLayout and
    // coverName are found first and id equals R.id.floodlightIv when the break runs.
    missingId: {
      id = R.id.avatar;
      // If a view with this id exists but has another type, the cast throws ClassCastException,
      // which bind does not catch.
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.converFrameLayout;
      FrameLayout converFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (converFrameLayout == null) {
        break missingId;
      }

      id = R.id.coverName;
      AppCompatTextView coverName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (coverName == null) {
        break missingId;
      }

      id = R.id.floodlightIv;
      AppCompatImageView floodlightIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (floodlightIv == null) {
        break missingId;
      }

      id = R.id.globalBg;
      View globalBg = ViewBindings.findChildViewById(rootView, id);
      if (globalBg == null) {
        break missingId;
      }

      id = R.id.mRedPackeContentCl;
      ConstraintLayout mRedPackeContentCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRedPackeContentCl == null) {
        break missingId;
      }

      id = R.id.mRedPackeOpenIV;
      AppCompatImageView mRedPackeOpenIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mRedPackeOpenIV == null) {
        break missingId;
      }

      id = R.id.mRedPackeRemarkTV;
      AppCompatTextView mRedPackeRemarkTV = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mRedPackeRemarkTV == null) {
        break missingId;
      }

      id = R.id.nameSnatchRedPacket;
      AppCompatTextView nameSnatchRedPacket = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameSnatchRedPacket == null) {
        break missingId;
      }

      id = R.id.redPacketBgBottomIv;
      AppCompatImageView redPacketBgBottomIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgBottomIv == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv;
      AppCompatImageView redPacketBgIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIv == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv0;
      AppCompatImageView redPacketBgIv0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIv0 == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv1;
      AppCompatImageView redPacketBgIv1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIv1 == null) {
        break missingId;
      }

      id = R.id.redPacketBgIvAnim;
      FrameLayout redPacketBgIvAnim = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIvAnim == null) {
        break missingId;
      }

      id = R.id.redPacketBottomIv;
      AppCompatImageView redPacketBottomIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketBottomIv == null) {
        break missingId;
      }

      id = R.id.redPacketContainer;
      FrameLayout redPacketContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      id = R.id.red_packet_pop_look;
      AppCompatTextView redPacketPopLook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopLook == null) {
        break missingId;
      }

      id = R.id.redPacketStarEffect;
      ImageView redPacketStarEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redPacketStarEffect == null) {
        break missingId;
      }

      // rootView is cast here, only after every lookup has passed; a root that is not a
      // FrameLayout throws ClassCastException at this point.
      return new ItemRedPacketCoverBannerBinding((FrameLayout) rootView, avatar, converFrameLayout,
          coverName, floodlightIv, globalBg, mRedPackeContentCl, mRedPackeOpenIV,
          mRedPackeRemarkTV, nameSnatchRedPacket, redPacketBgBottomIv, redPacketBgIv,
          redPacketBgIv0, redPacketBgIv1, redPacketBgIvAnim, redPacketBottomIv, redPacketContainer,
          redPacketPopLook, redPacketStarEffect);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException with that name appended, so no caller is forced
    // to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
