/*
 * Holds typed references to the six views of the item_search_user layout under a ConstraintLayout
 * root. Both inflate overloads inflate that layout and pass the result to bind, which looks up a
 * message button, a ShapeableImageView head image, a head board image and three text views in a
 * fixed order. The object is built only when all six are present; otherwise bind throws, naming
 * the first id it failed to find.
 */
package com.zy.pelsatec.feature.chat.databinding;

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
import com.zy.pelsatec.feature.chat.R;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMessage;

  /**
   * Must be a ShapeableImageView in the layout, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHeadBoard;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvNickName;

  private ItemSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMessage,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivHeadBoard, @NonNull TextView tvId,
      @NonNull TextView tvLiving, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.tvId = tvId;
    this.tvLiving = tvLiving;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the next lines so the inflater
    // never adds the view itself.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id when a view is missing.
    int id;
    // The layout ids mix snake_case (btn_message, iv_head, tv_id, tv_nick_name) and camelCase
    // (ivHeadBoard, tvLiving), while every field is camelCase, so the id used in each lookup
    // cannot be inferred from the field name.
    missingId: {
      id = R.id.btn_message;
      TextView btnMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBoard;
      ImageView ivHeadBoard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is checked only after all six lookups
      // succeed.
      return new ItemSearchUserBinding((ConstraintLayout) rootView, btnMessage, ivHead, ivHeadBoard,
          tvId, tvLiving, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
