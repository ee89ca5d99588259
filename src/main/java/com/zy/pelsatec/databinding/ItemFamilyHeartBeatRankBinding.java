/*
 * Binds a ConstraintLayout root plus nine child views found by ID. inflate creates the tree and
 * passes it to bind, which checks the children in a fixed order and stops with a
 * NullPointerException naming the first one that is absent. The container field is not looked up:
 * it is the root view itself, so container and getRoot() return the same object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class ItemFamilyHeartBeatRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMessage;

  /**
   * Same object as rootView; bind assigns it from the root instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

  /**
   * Declared as ShapeableImageView, so the view with ID iv_head must be that type or a subclass,
   * or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final AppCompatTextView tvNickName;

  private ItemFamilyHeartBeatRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMessage, @NonNull ConstraintLayout container,
      @NonNull TextView distance, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivOfficial,
      @NonNull ImageView maskIv, @NonNull TextView maskTv, @NonNull AppCompatTextView rank,
      @NonNull TextView tvAge, @NonNull AppCompatTextView tvNickName) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.container = container;
    this.distance = distance;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.rank = rank;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyHeartBeatRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so the root's layout attributes from the XML get no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyHeartBeatRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view. The addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_family_heart_beat_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyHeartBeatRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, R.id.btn_message);
      if (btnMessage == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, so this step can never break out. A root
      // of another type throws ClassCastException instead of the NullPointerException below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, R.id.iv_official);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ImageView maskIv = ViewBindings.findChildViewById(rootView, R.id.mask_iv);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, R.id.mask_tv);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, R.id.rank);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      AppCompatTextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemFamilyHeartBeatRankBinding((ConstraintLayout) rootView, btnMessage, container,
          distance, ivHead, ivOfficial, maskIv, maskTv, rank, tvAge, tvNickName);
    }
    // id holds the last ID tried, which is the missing one. For example, if mask_iv is absent, the
    // lookups stop after iv_official passes, and the message names mask_iv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
