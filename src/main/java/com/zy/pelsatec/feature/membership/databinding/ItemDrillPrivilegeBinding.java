/*
 * Binds the item_drill_privilege layout, a ConstraintLayout root with two image views and two text
 * views for a privilege entry. inflate creates the tree and calls bind, which finds the four
 * children in a fixed order. If any one is absent, bind throws with that ID's resource name, so a
 * built binding never has a null field.
 */
package com.zy.pelsatec.feature.membership.databinding;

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

import com.zy.pelsatec.feature.membership.R;

public final class ItemDrillPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrivilegeIcon;

  @NonNull
  public final ImageView ivPrivilegeImage;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvPrivilegeDes;

  /**
   * Private and only invoked from bind after all four lookups succeed; each field is final and set
   * exactly once.
   */
  private ItemDrillPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrivilegeIcon, @NonNull ImageView ivPrivilegeImage,
      @NonNull TextView tvPrivilege, @NonNull TextView tvPrivilegeDes) {
    this.rootView = rootView;
    this.ivPrivilegeIcon = ivPrivilegeIcon;
    this.ivPrivilegeImage = ivPrivilegeImage;
    this.tvPrivilege = tvPrivilege;
    this.tvPrivilegeDes = tvPrivilegeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrillPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrillPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root even when parent is given; attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_drill_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrillPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first child not found.
    missingId: {
      id = R.id.iv_privilege_icon;
      ImageView ivPrivilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeIcon == null) {
        break missingId;
      }

      id = R.id.iv_privilege_image;
      ImageView ivPrivilegeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeImage == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_privilege_des;
      TextView tvPrivilegeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeDes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemDrillPrivilegeBinding((ConstraintLayout) rootView, ivPrivilegeIcon,
          ivPrivilegeImage, tvPrivilege, tvPrivilegeDes);
    }
    // Example: if iv_privilege_icon and iv_privilege_image resolve but tv_privilege does not, the
    // exception names tv_privilege.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
