/*
 * Gives typed access to the views of the item_photo_album_rv layout. The inflate overloads
 * inflate, optionally attach, and delegate to bind. bind finds a TextView, a ShapeableImageView
 * and an ImageView, then passes them with the root, cast to RelativeLayout, to the private
 * constructor.
 */
package com.zy.pelsatec.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.profile.R;

public final class ItemPhotoAlbumRvBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView photoAlbumMask;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ItemPhotoAlbumRvBinding(@NonNull RelativeLayout rootView, @NonNull TextView applyState,
      @NonNull ShapeableImageView imageView, @NonNull ImageView photoAlbumMask) {
    this.rootView = rootView;
    this.applyState = applyState;
    this.imageView = imageView;
    this.photoAlbumMask = photoAlbumMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAlbumRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAlbumRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens only through addView. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_photo_album_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAlbumRvBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out with id still set to that view. For example, if apply_state and
    // image_view resolve but photo_album_mask does not, id is R.id.photo_album_mask.
    missingId: {
      id = R.id.apply_state;
      TextView applyState = ViewBindings.findChildViewById(rootView, id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photo_album_mask;
      ImageView photoAlbumMask = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumMask == null) {
        break missingId;
      }

      return new ItemPhotoAlbumRvBinding((RelativeLayout) rootView, applyState, imageView,
          photoAlbumMask);
    }
    // Only reachable through a break, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
