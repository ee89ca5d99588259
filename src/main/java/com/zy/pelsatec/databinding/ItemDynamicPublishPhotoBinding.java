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

/**
 * Binding for item_dynamic_publish_photo: one delete icon and one photo view under a
 * ConstraintLayout root.
 */
public final class ItemDynamicPublishPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView ivPhoto;

  private ItemDynamicPublishPhotoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDynamicPublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so bind() receives the inflated root; a true attachToParent with a null parent
    // throws below.
    View root = inflater.inflate(R.layout.item_dynamic_publish_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPublishPhotoBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one leaves the block and is reported by id.
    int id;
    // After a break, id still names the lookup that failed, and it is used for the message.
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

      return new ItemDynamicPublishPhotoBinding((ConstraintLayout) rootView, deleteIv, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
