/*
 * Wraps the item_user_info_photo layout, a FrameLayout root holding one ShapeableImageView with
 * the id ivPhone. Both inflate overloads end in bind, which looks up that single view and either
 * returns a binding holding it with the root or throws naming the id.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.chat.R;

public final class ItemUserInfoPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is ivPhone and so is its layout id, so a rename has to change both the field and the
   * lookup in bind.
   */
  @NonNull
  public final ShapeableImageView ivPhone;

  private ItemUserInfoPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivPhone) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; the view is attached by hand below.
    View root = inflater.inflate(R.layout.item_user_info_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoPhotoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id when a view is missing.
    int id;
    missingId: {
      id = R.id.ivPhone;
      ShapeableImageView ivPhone = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and the image view must be found beneath it, not be the
      // root itself.
      return new ItemUserInfoPhotoBinding((FrameLayout) rootView, ivPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
