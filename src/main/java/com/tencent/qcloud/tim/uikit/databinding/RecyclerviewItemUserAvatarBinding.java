/*
 * Gives typed access to the child views of the user-avatar list item layout, whose root is a
 * ConstraintLayout. Both inflate overloads pass the inflated tree to bind. bind looks up every
 * required child by id, checks each result, and calls the private constructor only when all are
 * present, so a half-filled holder is never returned. The root also serves as itemContainer, so
 * those two fields hold the same object.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;

public final class RecyclerviewItemUserAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final AppCompatTextView avatarTextImageView;

  /**
   * Refers to the very same object as rootView; bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ShapeableImageView selectImageView;

  @NonNull
  public final AppCompatTextView unreadTv;

  private RecyclerviewItemUserAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImageView, @NonNull AppCompatTextView avatarTextImageView,
      @NonNull ConstraintLayout itemContainer, @NonNull ShapeableImageView selectImageView,
      @NonNull AppCompatTextView unreadTv) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarTextImageView = avatarTextImageView;
    this.itemContainer = itemContainer;
    this.selectImageView = selectImageView;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout params from a container
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only supplies layout params; attaching happens in
    // the addView call below, which throws a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.recyclerview_item_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before checking the result, and the first null breaks out of
    // the block; if avatarImageView is found but avatarTextImageView is not, the exception names
    // avatarTextImageView and no later lookup runs.
    missingId: {
      id = R.id.avatarImageView;
      ShapeableImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatarTextImageView;
      AppCompatTextView avatarTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarTextImageView == null) {
        break missingId;
      }

      // This is a cast with no lookup and no null check; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.selectImageView;
      ShapeableImageView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      AppCompatTextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      return new RecyclerviewItemUserAvatarBinding((ConstraintLayout) rootView, avatarImageView,
          avatarTextImageView, itemContainer, selectImageView, unreadTv);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
