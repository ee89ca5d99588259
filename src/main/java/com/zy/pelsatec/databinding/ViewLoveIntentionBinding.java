/*
 * Gives typed access to the views of a two-sided card layout: left and right head images with
 * their circle images, two name texts, a centre image, an info text and a time text. inflate
 * builds the view tree, and bind then resolves each child by ID and stops at the first one absent,
 * so a returned binding has every field set. The root ConstraintLayout is exposed both through
 * getRoot and as the public clLoveIntentionBg field, and both refer to the same object.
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

import com.zy.pelsatec.R;

public final class ViewLoveIntentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, published as a public field under its own name.
   */
  @NonNull
  public final ConstraintLayout clLoveIntentionBg;

  @NonNull
  public final ImageView ivLeftCircle;

  @NonNull
  public final ImageView ivLeftHead;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivRightCircle;

  @NonNull
  public final ImageView ivRightHead;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvTime;

  private ViewLoveIntentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoveIntentionBg, @NonNull ImageView ivLeftCircle,
      @NonNull ImageView ivLeftHead, @NonNull ImageView ivLove, @NonNull ImageView ivRightCircle,
      @NonNull ImageView ivRightHead, @NonNull TextView tvInfo, @NonNull TextView tvLeftName,
      @NonNull TextView tvRightName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLoveIntentionBg = clLoveIntentionBg;
    this.ivLeftCircle = ivLeftCircle;
    this.ivLeftHead = ivLeftHead;
    this.ivLove = ivLove;
    this.ivRightCircle = ivRightCircle;
    this.ivRightHead = ivRightHead;
    this.tvInfo = tvInfo;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoveIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoveIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get fitting LayoutParams and never attaches here.
    // Attachment, if asked for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_love_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoveIntentionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view for the
    // exception message.
    int id;
    missingId: {
      // The background container is the root itself, so it is taken by cast instead of a lookup.
      // ViewBindings.findChildViewById searches only the children of rootView and would not return
      // the root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clLoveIntentionBg = (ConstraintLayout) rootView;

      // Lookups run in field order. If several views are missing, only the first in this sequence
      // is reported; for example, with both iv_left_circle and tv_time absent, the message names
      // iv_left_circle.
      id = R.id.iv_left_circle;
      ImageView ivLeftCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCircle == null) {
        break missingId;
      }

      id = R.id.iv_left_head;
      ImageView ivLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_right_circle;
      ImageView ivRightCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCircle == null) {
        break missingId;
      }

      id = R.id.iv_right_head;
      ImageView ivRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and clLoveIntentionBg are passed as two arguments but are one view.
      return new ViewLoveIntentionBinding((ConstraintLayout) rootView, clLoveIntentionBg,
          ivLeftCircle, ivLeftHead, ivLove, ivRightCircle, ivRightHead, tvInfo, tvLeftName,
          tvRightName, tvTime);
    }
    // Converts the remembered ID into its resource name so the exception says which view the
    // inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
