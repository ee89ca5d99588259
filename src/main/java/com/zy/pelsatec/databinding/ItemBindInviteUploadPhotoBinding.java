/*
 * Wraps the item_bind_invite_upload_photo layout: a ConstraintLayout root with two required
 * ImageViews, deleteIv and ivPhoto. inflate turns the layout into views and passes the root to
 * bind, which looks up delete_iv and then iv_photo and stores both in final fields. Either child
 * missing stops bind with a NullPointerException naming that id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemBindInviteUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView ivPhoto;

  private ItemBindInviteUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIv, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindInviteUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindInviteUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; the root joins it below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bind_invite_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindInviteUploadPhotoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the root must also be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemBindInviteUploadPhotoBinding((ConstraintLayout) rootView, deleteIv, ivPhoto);
    }
    // Example: with iv_photo absent, delete_iv is found, id is left at R.id.iv_photo, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
