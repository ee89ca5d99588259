/*
 * Binds a single add tile: a ConstraintLayout root holding one ImageView, addIv. The inflate
 * overloads build it from the item_cp_story_photo_add layout and then call bind. bind requires
 * add_iv and names it in a NullPointerException if it is absent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemTelraRelPhotoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIv;

  private ItemTelraRelPhotoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIv) {
    this.rootView = rootView;
    this.addIv = addIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelraRelPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelraRelPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is item_cp_story_photo_add. The parent is used only for layout params,
    // and the view is added below only on request, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cp_story_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelraRelPhotoAddBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is checked, so a break here always means add_iv is missing.
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTelraRelPhotoAddBinding((ConstraintLayout) rootView, addIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
