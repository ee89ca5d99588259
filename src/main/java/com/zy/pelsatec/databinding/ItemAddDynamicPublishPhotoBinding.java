/*
 * A view binding for item_add_dynamic_publish_photo: a root ConstraintLayout holding a single
 * ShapeableImageView. inflate always inflates without attaching, attaches by hand only when asked,
 * and then calls bind. bind finds the child by id and throws when it is absent. No dirty flags or
 * data-binding component are involved.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class ItemAddDynamicPublishPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addIv;

  private ItemAddDynamicPublishPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addIv) {
    this.rootView = rootView;
    this.addIv = addIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDynamicPublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDynamicPublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for inflation and is attached below. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_dynamic_publish_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDynamicPublishPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a missing view breaks out to the exception below, and success returns from
    // inside the block.
    missingId: {
      id = R.id.add_iv;
      ShapeableImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemAddDynamicPublishPhotoBinding((ConstraintLayout) rootView, addIv);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // add_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
