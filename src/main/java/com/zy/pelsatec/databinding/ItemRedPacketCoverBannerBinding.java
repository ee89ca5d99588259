/*
 * Gives typed access to the eighteen named views of the item_red_packet_cover_banner layout under
 * a FrameLayout root: image views, text views, nested frames, a ConstraintLayout and a plain View.
 * inflate creates the tree and passes it to bind. bind resolves every id in a fixed order and
 * throws a NullPointerException naming the first one absent, so a constructed binding never holds
 * a null field. The constructor's parameter order and bind's final call must stay in step, since
 * neighbouring parameters often share a type and a swap would still compile.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;

public final class ItemRedPacketCoverBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * A FrameLayout found under the FrameLayout root by its own id.
   */
  @NonNull
  public final FrameLayout converFrameLayout;

  @NonNull
  public final AppCompatTextView coverName;

  @NonNull
  public final AppCompatImageView floodlightIv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the binding.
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
   * Declared as ImageView, the broadest image type among these fields, so any ImageView subclass
   * satisfies it.
   */
  @NonNull
  public final ImageView redPacketStarEffect;

  /**
   * Nineteen parameters, root first; redPacketBgIv, redPacketBgIv0 and redPacketBgIv1 are adjacent
   * AppCompatImageViews, so reordered arguments would bind the wrong view without a compile error.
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
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the parent's LayoutParams are still generated when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_red_packet_cover_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and the throw reads it afterwards; e.g. avatar present
    // but converFrameLayout absent reports converFrameLayout's resource name.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views under rootView rather than rootView itself, so an id
      // carried only by the root would count as missing.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.converFrameLayout;
      FrameLayout converFrameLayout = ViewBindings.findChildViewById(rootView, R.id.converFrameLayout);
      if (converFrameLayout == null) {
        break missingId;
      }

      id = R.id.coverName;
      AppCompatTextView coverName = ViewBindings.findChildViewById(rootView, R.id.coverName);
      if (coverName == null) {
        break missingId;
      }

      id = R.id.floodlightIv;
      AppCompatImageView floodlightIv = ViewBindings.findChildViewById(rootView, R.id.floodlightIv);
      if (floodlightIv == null) {
        break missingId;
      }

      id = R.id.globalBg;
      // Only presence is checked here; no particular class is required.
      View globalBg = ViewBindings.findChildViewById(rootView, R.id.globalBg);
      if (globalBg == null) {
        break missingId;
      }

      id = R.id.mRedPackeContentCl;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id exception.
      ConstraintLayout mRedPackeContentCl = ViewBindings.findChildViewById(rootView, R.id.mRedPackeContentCl);
      if (mRedPackeContentCl == null) {
        break missingId;
      }

      id = R.id.mRedPackeOpenIV;
      AppCompatImageView mRedPackeOpenIV = ViewBindings.findChildViewById(rootView, R.id.mRedPackeOpenIV);
      if (mRedPackeOpenIV == null) {
        break missingId;
      }

      id = R.id.mRedPackeRemarkTV;
      AppCompatTextView mRedPackeRemarkTV = ViewBindings.findChildViewById(rootView, R.id.mRedPackeRemarkTV);
      if (mRedPackeRemarkTV == null) {
        break missingId;
      }

      id = R.id.nameSnatchRedPacket;
      AppCompatTextView nameSnatchRedPacket = ViewBindings.findChildViewById(rootView, R.id.nameSnatchRedPacket);
      if (nameSnatchRedPacket == null) {
        break missingId;
      }

      id = R.id.redPacketBgBottomIv;
      AppCompatImageView redPacketBgBottomIv = ViewBindings.findChildViewById(rootView, R.id.redPacketBgBottomIv);
      if (redPacketBgBottomIv == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv;
      AppCompatImageView redPacketBgIv = ViewBindings.findChildViewById(rootView, R.id.redPacketBgIv);
      if (redPacketBgIv == null) {
        break missingId;
      }

      // redPacketBgIv0 and redPacketBgIv1 use ids separate from redPacketBgIv, and each one is
      // required.
      id = R.id.redPacketBgIv0;
      AppCompatImageView redPacketBgIv0 = ViewBindings.findChildViewById(rootView, R.id.redPacketBgIv0);
      if (redPacketBgIv0 == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv1;
      AppCompatImageView redPacketBgIv1 = ViewBindings.findChildViewById(rootView, R.id.redPacketBgIv1);
      if (redPacketBgIv1 == null) {
        break missingId;
      }

      // Unlike the image lookups around it, this id must resolve to a FrameLayout.
      id = R.id.redPacketBgIvAnim;
      FrameLayout redPacketBgIvAnim = ViewBindings.findChildViewById(rootView, R.id.redPacketBgIvAnim);
      if (redPacketBgIvAnim == null) {
        break missingId;
      }

      id = R.id.redPacketBottomIv;
      AppCompatImageView redPacketBottomIv = ViewBindings.findChildViewById(rootView, R.id.redPacketBottomIv);
      if (redPacketBottomIv == null) {
        break missingId;
      }

      id = R.id.redPacketContainer;
      FrameLayout redPacketContainer = ViewBindings.findChildViewById(rootView, R.id.redPacketContainer);
      if (redPacketContainer == null) {
        break missingId;
      }

      // The only snake_case id in this chain; the field is named redPacketPopLook, but a failure
      // message would name red_packet_pop_look.
      id = R.id.red_packet_pop_look;
      AppCompatTextView redPacketPopLook = ViewBindings.findChildViewById(rootView, R.id.red_packet_pop_look);
      if (redPacketPopLook == null) {
        break missingId;
      }

      id = R.id.redPacketStarEffect;
      ImageView redPacketStarEffect = ViewBindings.findChildViewById(rootView, R.id.redPacketStarEffect);
      if (redPacketStarEffect == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list; the cast needs a FrameLayout
      // root, or it throws ClassCastException after all lookups have passed.
      return new ItemRedPacketCoverBannerBinding((FrameLayout) rootView, avatar, converFrameLayout,
          coverName, floodlightIv, globalBg, mRedPackeContentCl, mRedPackeOpenIV, mRedPackeRemarkTV,
          nameSnatchRedPacket, redPacketBgBottomIv, redPacketBgIv, redPacketBgIv0, redPacketBgIv1,
          redPacketBgIvAnim, redPacketBottomIv, redPacketContainer, redPacketPopLook,
          redPacketStarEffect);
    }
    // Reached only via break, with id holding the resource of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
