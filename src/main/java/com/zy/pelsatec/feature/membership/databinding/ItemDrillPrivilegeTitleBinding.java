/*
 * Binds the item_drill_privilege_title layout: a ConstraintLayout root and one required title
 * image view. inflate builds the tree and hands the root to bind, which fails with an exception
 * naming the image's ID if that child is missing, so a built instance always has its image
 * reference.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.membership.R;

public final class ItemDrillPrivilegeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrivilegeTitle;

  private ItemDrillPrivilegeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrivilegeTitle) {
    this.rootView = rootView;
    this.ivPrivilegeTitle = ivPrivilegeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrillPrivilegeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrillPrivilegeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps parent-derived layout params while still
    // returning this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.item_drill_privilege_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrillPrivilegeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can name it if the image is not found.
      id = R.id.iv_privilege_title;
      ImageView ivPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDrillPrivilegeTitleBinding((ConstraintLayout) rootView, ivPrivilegeTitle);
    }
    // Only reached when iv_privilege_title is missing; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
