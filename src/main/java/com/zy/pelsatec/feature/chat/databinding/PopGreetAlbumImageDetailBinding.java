/*
 * Inflates the pop_greet_album_image_detail layout, or wraps a view already built from it, and
 * exposes its FrameLayout root with one text view and two image views. Both inflate overloads end
 * in bind. bind resolves each child by id, and the binding is built only when all three are found.
 * Otherwise bind throws an exception that names the first child it could not find.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class PopGreetAlbumImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private PopGreetAlbumImageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView applyState, @NonNull ImageView ivBack, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.applyState = applyState;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGreetAlbumImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGreetAlbumImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_greet_album_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGreetAlbumImageDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup. After a break it still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.apply_state;
      TextView applyState = ViewBindings.findChildViewById(rootView, id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new PopGreetAlbumImageDetailBinding((FrameLayout) rootView, applyState, ivBack,
          ivDelete);
    }
    // Reached only through a break. For example, if apply_state was found but iv_back was not, id
    // holds R.id.iv_back and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
