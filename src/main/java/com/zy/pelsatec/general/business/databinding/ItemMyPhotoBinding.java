/*
 * Inflates item_my_photo and binds its root ConstraintLayout with four children: a status text, a
 * delete icon, a photo image and a ShapeableImageView overlay. Both inflate overloads end in bind,
 * which resolves apply_state, delete_iv, photo_iv and photo_mask in that order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zy.pelsatec.general.business.databinding;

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
import com.zy.pelsatec.general.business.R;

public final class ItemMyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView photoIv;

  /**
   * bind assigns the generic lookup result to this type, so the element under photo_mask must be a
   * ShapeableImageView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView photoMask;

  private ItemMyPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyState,
      @NonNull ImageView deleteIv, @NonNull ImageView photoIv,
      @NonNull ShapeableImageView photoMask) {
    this.rootView = rootView;
    this.applyState = applyState;
    this.deleteIv = deleteIv;
    this.photoIv = photoIv;
    this.photoMask = photoMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted here only for layout params. Attaching happens separately below, and a
    // null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id searched last.
    missingId: {
      id = R.id.apply_state;
      TextView applyState = ViewBindings.findChildViewById(rootView, id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.photo_mask;
      ShapeableImageView photoMask = ViewBindings.findChildViewById(rootView, id);
      if (photoMask == null) {
        break missingId;
      }

      return new ItemMyPhotoBinding((ConstraintLayout) rootView, applyState, deleteIv, photoIv,
          photoMask);
    }
    // Example: with apply_state and delete_iv present but photo_iv absent, id equals R.id.photo_iv
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
