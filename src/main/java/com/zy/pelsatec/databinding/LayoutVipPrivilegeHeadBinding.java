/*
 * Binds the views of the layout_vip_privilege_head layout. The inflate overloads build the view
 * tree and hand its root to bind, which looks up the two required image views by ID and wraps them
 * with the ConstraintLayout root in an immutable holder. Callers either inflate a fresh tree or
 * call bind on a tree they already have. Both paths end in bind, so a layout missing either view
 * fails the same way.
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

public final class LayoutVipPrivilegeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  private LayoutVipPrivilegeHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headIv, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it. Attaching is done by
    // hand below, so root is always the layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_vip_privilege_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If head_iv is found but imageView1 is not, the break leaves id on imageView1, and the
    // message names that view.
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutVipPrivilegeHeadBinding((ConstraintLayout) rootView, headIv, imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
