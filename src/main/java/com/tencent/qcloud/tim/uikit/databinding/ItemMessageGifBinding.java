/*
 * Binds the item_message_gif layout, whose root is a single ImageView. bind stores that same view
 * both as the root and as ivGif, with no id lookup.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageGifBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGif;

  private ItemMessageGifBinding(@NonNull ImageView rootView, @NonNull ImageView ivGif) {
    this.rootView = rootView;
    this.ivGif = ivGif;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not the parent. addView is only reached when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGifBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, so the check is made here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not an ImageView. ivGif and getRoot
    // then return the same instance.
    ImageView ivGif = (ImageView) rootView;

    return new ItemMessageGifBinding((ImageView) rootView, ivGif);
  }
}
