/*
 * Binds item_like_list to typed references: bind finds seven required views under a
 * ConstraintLayout root and stores them in an immutable holder. The seven are three plain images,
 * a ShapeableImageView, two text views and a RoundedCornerImageView. inflate expands the resource,
 * optionally attaches it, and then delegates to bind, so views built either way pass the same
 * lookups and fail with the same named exception.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLikeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ShapeableImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RoundedCornerImageView userHeadImg;

  /**
   * Private; bind calls it only when all seven lookups succeed.
   */
  private ItemLikeListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivOfficial, @NonNull ImageView ivOnline,
      @NonNull ShapeableImageView maskIv, @NonNull TextView maskTv, @NonNull TextView nicknameTv,
      @NonNull RoundedCornerImageView userHeadImg) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivOfficial = ivOfficial;
    this.ivOnline = ivOnline;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.nicknameTv = nicknameTv;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams here; the caller's
    // container supplies them on attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; attaching is done below so that bind gets the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.item_like_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Ids are checked in the order iv_like, iv_official, ivOnline, mask_iv, mask_tv, nickname_tv,
    // user_head_img; the first null result breaks out with id naming that view.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      // The lookup is generic, so a view with this id but an incompatible class fails with
      // ClassCastException on assignment rather than returning null.
      ShapeableImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      RoundedCornerImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemLikeListBinding((ConstraintLayout) rootView, ivLike, ivOfficial, ivOnline,
          maskIv, maskTv, nicknameTv, userHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
