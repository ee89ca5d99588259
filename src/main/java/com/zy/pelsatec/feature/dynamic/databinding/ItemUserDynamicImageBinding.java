/*
 * Binds the item_user_dynamic_image layout to typed fields, one for each of its 17 required child
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind looks up every
 * child in a fixed order and builds the instance only when all of them are found. Otherwise it
 * throws, naming the first absent id. The fields are final and set once by the private
 * constructor, which only bind calls, and getRoot hands back the root view that bind received.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.assninegridview.DynamicImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserDynamicImageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot: it is the same object passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  /**
   * Held as DynamicImageView rather than a plain View, so callers reach its own methods without a
   * cast.
   */
  @NonNull
  public final DynamicImageView dynamicView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ConstraintLayout menuCl;

  @NonNull
  public final LabelsView talkLabelsView;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as ImageView, so only image methods are available on it, not text ones.
   */
  @NonNull
  public final ImageView tvDynamicDelete;

  @NonNull
  public final TextView tvDynamicState;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and it passes each view only after that view's null
   * check; no field of an instance is ever null.
   */
  private ItemUserDynamicImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull DynamicImageView dynamicView,
      @NonNull ImageView ivComment, @NonNull ImageView ivGift, @NonNull ImageView ivLike,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llGift, @NonNull LinearLayout llLike,
      @NonNull ConstraintLayout menuCl, @NonNull LabelsView talkLabelsView,
      @NonNull TextView tvComment, @NonNull ImageView tvDynamicDelete,
      @NonNull TextView tvDynamicState, @NonNull TextView tvGift, @NonNull TextView tvLike,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.dynamicView = dynamicView;
    this.ivComment = ivComment;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llGift = llGift;
    this.llLike = llLike;
    this.menuCl = menuCl;
    this.talkLabelsView = talkLabelsView;
    this.tvComment = tvComment;
    this.tvDynamicDelete = tvDynamicDelete;
    this.tvDynamicState = tvDynamicState;
    this.tvGift = tvGift;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped and the view is left unattached.
   */
  @NonNull
  public static ItemUserDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. The parent only
    // supplies layout params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_user_dynamic_image, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDynamicImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Completing every lookup returns from inside the block. A break skips that return and falls
    // to the throw, so the throw runs only for a missing view.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.dynamic_view;
      DynamicImageView dynamicView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      // Example: if the layout lacked iv_gift, the first three lookups succeed and the break
      // leaves id as R.id.iv_gift. The lookups after it never run, so only the first absent view
      // is reported.
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.menu_cl;
      ConstraintLayout menuCl = ViewBindings.findChildViewById(rootView, id);
      if (menuCl == null) {
        break missingId;
      }

      id = R.id.talkLabelsView;
      LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (talkLabelsView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDynamicDelete;
      ImageView tvDynamicDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDelete == null) {
        break missingId;
      }

      id = R.id.tvDynamicState;
      TextView tvDynamicState = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicState == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ItemUserDynamicImageBinding((ConstraintLayout) rootView, dividerLine, dynamicView,
          ivComment, ivGift, ivLike, llComment, llGift, llLike, menuCl, talkLabelsView, tvComment,
          tvDynamicDelete, tvDynamicState, tvGift, tvLike, tvTime, tvTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
