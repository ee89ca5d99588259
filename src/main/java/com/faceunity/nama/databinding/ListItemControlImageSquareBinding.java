/*
 * Binds a list item layout made of a LinearLayout root and one ImageView. bind() fetches the image
 * by id and wraps both in a holder, and inflate() is the shortcut that creates the tree first.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;

public final class ListItemControlImageSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivControl;

  private ListItemControlImageSquareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivControl) {
    this.rootView = rootView;
    this.ivControl = ivControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemControlImageSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemControlImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, which is also the one-argument default, the root stays detached
    // and the caller adds it.
    View root = inflater.inflate(R.layout.list_item_control_image_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemControlImageSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_control;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id, which leads to the labelled break.
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      return new ListItemControlImageSquareBinding((LinearLayout) rootView, ivControl);
    }
    // Reached only after a break: getResourceName turns the numeric id into its readable resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
