/*
 * Exposes the two ImageViews of the item_bind_invite_upload_photo layout, delete_iv and iv_photo,
 * with the ConstraintLayout root. inflate creates the layout and passes the root to bind. bind
 * finds delete_iv first, then iv_photo, and returns the holder only if both are present. Otherwise
 * it throws, naming the id that failed.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class ItemBindInviteUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Private, so the fields are set only by bind after both lookups succeed.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindInviteUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the caller's control. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_bind_invite_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindInviteUploadPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both images are absent, delete_iv is reported because it is checked first.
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

      // Both images were found. The cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      return new ItemBindInviteUploadPhotoBinding((ConstraintLayout) rootView, deleteIv, ivPhoto);
    }
    // id is the id whose lookup returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
