/*
 * Binds the rl_item_sub_image layout, whose only view is its ShapeableImageView root. rlImgView
 * and getRoot therefore return the same object, and bind does no child lookups.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class RlItemSubImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView rlImgView;

  private RlItemSubImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView rlImgView) {
    this.rootView = rootView;
    this.rlImgView = rlImgView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RlItemSubImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlItemSubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rl_item_sub_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlItemSubImageBinding bind(@NonNull View rootView) {
    // Without this check, the casts below would accept null and build a binding whose fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view itself, so a root of any other type fails this cast with
    // ClassCastException.
    ShapeableImageView rlImgView = (ShapeableImageView) rootView;

    return new RlItemSubImageBinding((ShapeableImageView) rootView, rlImgView);
  }
}
