/*
 * Holds typed references to the top-level ConstraintLayout and four child views of the
 * item_my_photo layout, one of them a Material ShapeableImageView. inflate builds the view tree
 * and hands it to bind. bind finds each child in turn, and a missing one ends the process with a
 * NullPointerException that names its id.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;

public final class ItemMyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ShapeableImageView photoMask;

  /**
   * Private, so only bind can create a binding, and only once all four views have been found.
   */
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
    // Inflates without attaching; passing the parent gives the root layout params that suit that
    // container.
    View root = inflater.inflate(R.layout.item_my_photo, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPhotoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The lookup order is apply_state, delete_iv, photo_iv, photo_mask, and the first one missing
    // stops the block with id pointing at it.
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
      // The result is assigned to a ShapeableImageView variable, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      ShapeableImageView photoMask = ViewBindings.findChildViewById(rootView, id);
      if (photoMask == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemMyPhotoBinding((ConstraintLayout) rootView, applyState, deleteIv, photoIv,
          photoMask);
    }
    // Reports the missing view by its resource name, such as package:id/photo_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
