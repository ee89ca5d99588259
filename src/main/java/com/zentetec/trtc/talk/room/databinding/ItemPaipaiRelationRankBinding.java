/*
 * Keeps typed references to the twelve child views of the item_paipai_relation_rank layout, whose
 * root is a ConstraintLayout. The fields form a left and a right set, each with an avatar frame,
 * an avatar image and a name. They also include contentColumn and the text views tvDuration,
 * tvPrice, tvPriceLabel, tvRank and tvRelation. The inflate overloads inflate the layout and
 * forward its root to bind, which resolves all twelve ids in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;

public final class ItemPaipaiRelationRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentColumn;

  /**
   * Both avatars are ShapeableImageView from the Material library; a plain ImageView under either
   * id fails the typed assignment in bind.
   */
  @NonNull
  public final ShapeableImageView ivLeftAvatar;

  @NonNull
  public final ShapeableImageView ivRightAvatar;

  /**
   * Frames and avatars are found independently by id anywhere under the root, so bind does not
   * require either avatar to sit inside its frame.
   */
  @NonNull
  public final FrameLayout leftAvatarFrame;

  @NonNull
  public final FrameLayout rightAvatarFrame;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRightName;

  /**
   * Assigns the twelve views as given; bind is the only caller and has already confirmed each is
   * non-null.
   */
  private ItemPaipaiRelationRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentColumn, @NonNull ShapeableImageView ivLeftAvatar,
      @NonNull ShapeableImageView ivRightAvatar, @NonNull FrameLayout leftAvatarFrame,
      @NonNull FrameLayout rightAvatarFrame, @NonNull TextView tvDuration,
      @NonNull TextView tvLeftName, @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvRank, @NonNull TextView tvRelation, @NonNull TextView tvRightName) {
    this.rootView = rootView;
    this.contentColumn = contentColumn;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.leftAvatarFrame = leftAvatarFrame;
    this.rightAvatarFrame = rightAvatarFrame;
    this.tvDuration = tvDuration;
    this.tvLeftName = tvLeftName;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRank = tvRank;
    this.tvRelation = tvRelation;
    this.tvRightName = tvRightName;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, typed narrowly so callers skip a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaipaiRelationRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no layout params
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaipaiRelationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind rather than parent;
    // parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_paipai_relation_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaipaiRelationRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Twelve lookups in sequence; each failure breaks to the throw below with id left on the view
    // that failed, so views after it are never looked up.
    missingId: {
      id = R.id.contentColumn;
      LinearLayout contentColumn = ViewBindings.findChildViewById(rootView, id);
      if (contentColumn == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatar;
      ShapeableImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar;
      ShapeableImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.leftAvatarFrame;
      FrameLayout leftAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarFrame == null) {
        break missingId;
      }

      id = R.id.rightAvatarFrame;
      FrameLayout rightAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatarFrame == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      // The cast is the last check: a root of another class throws ClassCastException here even
      // when all twelve children exist.
      return new ItemPaipaiRelationRankBinding((ConstraintLayout) rootView, contentColumn,
          ivLeftAvatar, ivRightAvatar, leftAvatarFrame, rightAvatarFrame, tvDuration, tvLeftName,
          tvPrice, tvPriceLabel, tvRank, tvRelation, tvRightName);
    }
    // With tvPrice and tvRank both missing, the sequence stops at tvPrice, so the message reads
    // "Missing required view with ID: " followed by the package:id/tvPrice name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
