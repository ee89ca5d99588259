/*
 * Wraps the item_add_dynamic_publish_photo layout, a ConstraintLayout root with one required
 * ShapeableImageView. inflate builds the view and passes its root to bind, which finds that image,
 * wraps it with the root, or throws naming the missing ID.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddDynamicPublishPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so the view with ID add_iv must be that class or a subclass or
   * the lookup's assignment fails with ClassCastException.
   */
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
    // Inflating without attaching lets a parent such as a list container attach the row later,
    // while its LayoutParams are still created from the parent.
    View root = inflater.inflate(R.layout.item_add_dynamic_publish_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDynamicPublishPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The only lookup, so add_iv is the only ID the exception can name.
      id = R.id.add_iv;
      ShapeableImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemAddDynamicPublishPhotoBinding((ConstraintLayout) rootView, addIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
