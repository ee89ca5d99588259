/*
 * Binds the item_photo_album_rv layout, a RelativeLayout holding a TextView, a ShapeableImageView
 * and an ImageView. Callers either inflate it, optionally attaching it to a parent, or pass an
 * existing root to bind. bind resolves apply_state, image_view and photo_album_mask in that order.
 * It returns a binding only when all three are found, and otherwise throws with the first missing
 * id's name.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;

public final class ItemPhotoAlbumRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView photoAlbumMask;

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
    // Attachment is handled by addView below rather than by the inflater, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_album_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAlbumRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apply_state;
      TextView applyState = ViewBindings.findChildViewById(rootView, id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The field type is ShapeableImageView, so the view under image_view must be of that type
      // for the assignment to succeed.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photo_album_mask;
      ImageView photoAlbumMask = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumMask == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new ItemPhotoAlbumRvBinding((RelativeLayout) rootView, applyState, imageView,
          photoAlbumMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking photo_album_mask passes the first two lookups, then leaves the
    // block with id set to R.id.photo_album_mask, which is named here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
