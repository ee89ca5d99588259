/*
 * Gives typed access to the item_follow_friends layout, whose ConstraintLayout root carries ten
 * looked-up children. They are the image views ivHead, ivHeadBoard, ivOfficial, ivOnline and
 * maskIv, and the text views btnMessage, maskTv, tvAge, tvLiving and tvNickName. Either inflate
 * method produces the root and calls bind, which checks the ten ids in field order and throws on
 * the first one missing. The container field is not looked up: it is the root view itself, cast
 * once more.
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
import com.zy.pelsatec.R;

public final class ItemFollowFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMessage;

  /**
   * Same object as rootView, so getRoot and container return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHeadBoard;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ShapeableImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvNickName;

  /**
   * Takes the twelve views in the order bind finds them. Only bind calls it, and only after every
   * lookup has returned non-null.
   */
  private ItemFollowFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMessage,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivHeadBoard, @NonNull ImageView ivOfficial, @NonNull ImageView ivOnline,
      @NonNull ShapeableImageView maskIv, @NonNull TextView maskTv, @NonNull TextView tvAge,
      @NonNull TextView tvLiving, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.container = container;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.ivOfficial = ivOfficial;
    this.ivOnline = ivOnline;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.tvAge = tvAge;
    this.tvLiving = tvLiving;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and attachToParent false, so its
    // result is detached and the caller must add getRoot to a parent itself.
    View root = inflater.inflate(R.layout.item_follow_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFriendsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, R.id.btn_message);
      if (btnMessage == null) {
        break missingId;
      }

      // No id is assigned for container because nothing is searched; the root is cast directly. A
      // root that is not a ConstraintLayout therefore throws ClassCastException here, before the
      // remaining nine lookups, instead of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBoard;
      ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, R.id.ivHeadBoard);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, R.id.iv_official);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, R.id.ivOnline);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ShapeableImageView maskIv = ViewBindings.findChildViewById(rootView, R.id.mask_iv);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, R.id.mask_tv);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, R.id.tvLiving);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. It is the same object already
      // held in container.
      return new ItemFollowFriendsBinding((ConstraintLayout) rootView, btnMessage, container,
          ivHead, ivHeadBoard, ivOfficial, ivOnline, maskIv, maskTv, tvAge, tvLiving, tvNickName);
    }
    // Reached only through a break. For example, if btn_message and iv_head are present but
    // ivHeadBoard is absent, id holds ivHeadBoard's value and the message ends in that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
