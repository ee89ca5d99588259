/*
 * Binds a list row whose whole layout is a single ShapeableImageView and exposes it as avatar;
 * inflate builds the row and hands it to bind, which does no child lookup.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;

public final class RecyclerviewItemAvatarImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView avatar;

  private RecyclerviewItemAvatarImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemAvatarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemAvatarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind sees the same root whether or not the row
    // joins parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_item_avatar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemAvatarImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the avatar, so avatar and getRoot return the same view. A root of any
    // other type throws ClassCastException.
    ShapeableImageView avatar = (ShapeableImageView) rootView;

    return new RecyclerviewItemAvatarImageBinding((ShapeableImageView) rootView, avatar);
  }
}
