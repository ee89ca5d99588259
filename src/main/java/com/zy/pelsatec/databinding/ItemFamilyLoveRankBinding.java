/*
 * Binds a ConstraintLayout-rooted item that holds twelve child views, including a FrameLayout, two
 * ShapeableImageViews, tvNickName and tvNickName2. Callers either call inflate, which builds the
 * layout and then binds it, or call bind on an existing view. bind walks the IDs in a fixed order
 * and records each ID in id before its lookup. It then either builds the binding with all
 * references or throws a NullPointerException naming the first ID that could not be found.
 * container is filled from the root view rather than by a lookup, so it and getRoot() are the same
 * object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemFamilyLoveRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

  /**
   * Looked up by ID among the root's descendants, unlike container, which is the root itself.
   */
  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivManHead;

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
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickName2;

  private ItemFamilyLoveRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMessage, @NonNull ConstraintLayout container,
      @NonNull TextView distance, @NonNull FrameLayout headContainer,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivManHead,
      @NonNull ImageView ivOfficial, @NonNull ImageView maskIv, @NonNull TextView maskTv,
      @NonNull AppCompatTextView rank, @NonNull TextView tvAge, @NonNull TextView tvNickName,
      @NonNull TextView tvNickName2) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.container = container;
    this.distance = distance;
    this.headContainer = headContainer;
    this.ivHead = ivHead;
    this.ivManHead = ivManHead;
    this.ivOfficial = ivOfficial;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.rank = rank;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvNickName2 = tvNickName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyLoveRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: without a parent, the root's layout attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyLoveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the view is added
    // afterwards with addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_family_love_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyLoveRankBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, search, and break out on null. The statements
    // after the block therefore run only for a missing view.
    missingId: {
      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, R.id.btn_message);
      if (btnMessage == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another class fails at this line
      // with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.headContainer;
      FrameLayout headContainer = ViewBindings.findChildViewById(rootView, R.id.headContainer);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      // iv_man_head must also be a ShapeableImageView. A plain ImageView with that ID would make
      // the assignment throw ClassCastException rather than break out.
      id = R.id.iv_man_head;
      ShapeableImageView ivManHead = ViewBindings.findChildViewById(rootView, R.id.iv_man_head);
      if (ivManHead == null) {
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
      TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      // tv_nick_name2 is the last lookup, so a layout lacking only this view passes eleven checks
      // before failing here.
      id = R.id.tv_nick_name2;
      TextView tvNickName2 = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name2);
      if (tvNickName2 == null) {
        break missingId;
      }

      // The constructor takes the root twice, once as rootView and once as container.
      return new ItemFamilyLoveRankBinding((ConstraintLayout) rootView, btnMessage, container,
          distance, headContainer, ivHead, ivManHead, ivOfficial, maskIv, maskTv, rank, tvAge,
          tvNickName, tvNickName2);
    }
    // For example, if headContainer is missing, id was set to R.id.headContainer just before the
    // failed lookup, so the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
