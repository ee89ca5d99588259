/*
 * Binds the four views of a greeting-photo item (a check image, the photo, a masking image and a
 * status text) under a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * finds each child by id, stops at the first one absent, and otherwise builds the binding, so a
 * constructed instance never has a null field.
 */
package com.zy.pelsatec.feature.chat.databinding;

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
import com.zy.pelsatec.feature.chat.R;

public final class ItemGreetPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView greetIv;

  @NonNull
  public final ShapeableImageView maskIv;

  @NonNull
  public final TextView statusTv;

  private ItemGreetPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull ImageView greetIv, @NonNull ShapeableImageView maskIv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.greetIv = greetIv;
    this.maskIv = maskIv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_greet_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreetPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order check_iv, greet_iv, mask_iv, status_tv. Only the first
    // missing one is reported, so adding it may reveal another on the next bind.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.greet_iv;
      ImageView greetIv = ViewBindings.findChildViewById(rootView, id);
      if (greetIv == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ShapeableImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // element is not a ConstraintLayout.
      return new ItemGreetPhotoBinding((ConstraintLayout) rootView, checkIv, greetIv, maskIv,
          statusTv);
    }
    // The resource name comes from the view's own resources, which gives a readable id in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
