/*
 * Binds the rl_item_sub_image layout, whose root is itself a ShapeableImageView with no children
 * to look up. getRoot and rlImgView return that same view.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.chat.R;

public final class RlItemSubImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same instance as rootView.
   */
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
    // The parent supplies layout params only. Attaching waits for the flag, which must come with a
    // non-null parent.
    View root = inflater.inflate(R.layout.rl_item_sub_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlItemSubImageBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the constructor
    // and both fields would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    ShapeableImageView rlImgView = (ShapeableImageView) rootView;

    return new RlItemSubImageBinding((ShapeableImageView) rootView, rlImgView);
  }
}
