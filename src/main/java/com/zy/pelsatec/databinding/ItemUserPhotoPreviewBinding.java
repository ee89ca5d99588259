/*
 * Binds the item_user_photo_preview layout, holding an ImageView under iv_img and another under
 * play beside its FrameLayout root. inflate creates the view tree and passes it to bind, which
 * returns a binding only when both children are present and otherwise throws, naming the first
 * missing id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemUserPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain ImageView, so only ImageView methods are reachable through this field, even
   * if the layout uses a subclass.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView play;

  private ItemUserPhotoPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhotoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      return new ItemUserPhotoPreviewBinding((FrameLayout) rootView, ivImg, play);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
