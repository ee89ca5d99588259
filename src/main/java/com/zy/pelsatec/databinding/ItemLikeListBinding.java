/*
 * Binds the item_like_list layout: a ConstraintLayout root holding three ImageViews, a
 * ShapeableImageView, two TextViews and a RoundedCornerImageView, exposed as public final fields.
 * Both inflate overloads lead to bind. bind resolves all seven views by id in a fixed order and
 * returns a binding only if none is missing; otherwise it throws with the name of the first absent
 * id. Holders of the binding can therefore use every field without null checks, and the fields
 * keep pointing at the same views for the binding's lifetime.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.pelsatec.R;

/**
 * View binding for {@code R.layout.item_like_list}.
 */
public final class ItemLikeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * {@code @+id/iv_like}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * {@code @+id/iv_official}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView ivOfficial;

  /**
   * {@code @+id/ivOnline}: An {@link ImageView}.
   */
  @NonNull
  public final ImageView ivOnline;

  /**
   * {@code @+id/mask_iv}: A {@link ShapeableImageView}.
   */
  @NonNull
  public final ShapeableImageView maskIv;

  /**
   * {@code @+id/mask_tv}: A {@link TextView}.
   */
  @NonNull
  public final TextView maskTv;

  /**
   * {@code @+id/nickname_tv}: A {@link TextView}.
   */
  @NonNull
  public final TextView nicknameTv;

  /**
   * {@code @+id/user_head_img}: A {@link RoundedCornerImageView}.
   */
  @NonNull
  public final RoundedCornerImageView userHeadImg;

  /**
   * Private; bind is the only caller, and it passes views that have each been found non-null.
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
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToParent to false in this call lets the parent only shape the layout params. A
    // true flag attaches the root afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both iv_like and mask_tv are missing, the exception names
      // iv_like, because the first failed lookup ends the block.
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
      // The view under mask_iv must be a ShapeableImageView. The generic lookup result is cast at
      // this assignment, so a different type in the layout throws ClassCastException before the
      // null check.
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
      // The same type rule applies here: the layout must hold a RoundedCornerImageView under
      // user_head_img, or this assignment throws ClassCastException.
      RoundedCornerImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout. At this point all seven children
      // have already been checked non-null.
      return new ItemLikeListBinding((ConstraintLayout) rootView, ivLike, ivOfficial, ivOnline,
          maskIv, maskTv, nicknameTv, userHeadImg);
    }
    // getResourceName gives the package:id/name form of the failed id, and that form is what
    // appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
