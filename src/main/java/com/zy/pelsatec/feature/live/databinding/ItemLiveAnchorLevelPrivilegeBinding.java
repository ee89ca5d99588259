/*
 * Binds the item_live_anchor_level_privilege layout: a ConstraintLayout root with an ImageView and
 * a TextView reached by id. Either inflate overload produces the tree and calls bind. bind
 * resolves ivPrivilege before tvPrivilege, then either returns a holder with both set or throws
 * naming the first missing id.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Реализация для вёрстки item_live_anchor_level_privilege.xml */
public final class ItemLiveAnchorLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvPrivilege;

  private ItemLiveAnchorLevelPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrivilege, @NonNull TextView tvPrivilege) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAnchorLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAnchorLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent cannot be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_live_anchor_level_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAnchorLevelPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // If ivPrivilege is missing, tvPrivilege is never searched and the message names ivPrivilege.
    missingId: {
      id = R.id.ivPrivilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tvPrivilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemLiveAnchorLevelPrivilegeBinding((ConstraintLayout) rootView, ivPrivilege,
          tvPrivilege);
    }
    // The resource name makes the error readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
