/*
 * Binds the greet-photo item layout, keeping its check, photo, mask and status views next to the
 * root ConstraintLayout. Both inflate overloads lead into bind. bind checks each child id in a
 * fixed order and builds the holder only when all four are found, so the public fields are never
 * null once an instance exists.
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
    // Without a parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a container itself.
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
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id keeps the
    // failing resource. For example, if check_iv and status_tv are both absent, the exception
    // names check_iv, because lookups stop at the first gap.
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

      // The cast assumes the layout's root is a ConstraintLayout. A view tree with another root
      // type fails here with a ClassCastException even if every child was found.
      return new ItemGreetPhotoBinding((ConstraintLayout) rootView, checkIv, greetIv, maskIv,
          statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
