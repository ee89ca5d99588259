/*
 * Wraps the item_bind_invite_upload_photo_add layout, a ConstraintLayout root holding one required
 * FrameLayout exposed as addPhotoFl. inflate builds the tree and passes the root to bind, which
 * fails with a NullPointerException naming add_photo_fl if that child is missing.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemBindInviteUploadPhotoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addPhotoFl;

  private ItemBindInviteUploadPhotoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addPhotoFl) {
    this.rootView = rootView;
    this.addPhotoFl = addPhotoFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindInviteUploadPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindInviteUploadPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without the inflater attaching; the manual addView below runs
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_bind_invite_upload_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindInviteUploadPhotoAddBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_photo_fl;
      FrameLayout addPhotoFl = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoFl == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed; findChildViewById searches
      // only below the root, so the root itself can't stand in for add_photo_fl.
      return new ItemBindInviteUploadPhotoAddBinding((ConstraintLayout) rootView, addPhotoFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
