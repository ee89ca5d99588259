/*
 * Holds typed references to the two views of the showlive_view_flaotwindow layout: the flFloat
 * container and the ivCloseFloatWindow image, under a RelativeLayout root. inflate loads the
 * layout, optionally adds it to a parent, and hands it to bind. bind requires both ids to be
 * present and throws otherwise.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowliveViewFlaotwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFloat;

  @NonNull
  public final ImageView ivCloseFloatWindow;

  /**
   * Private, so bind is the only way to get an instance, and both fields are non-null.
   */
  private ShowliveViewFlaotwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFloat, @NonNull ImageView ivCloseFloatWindow) {
    this.rootView = rootView;
    this.flFloat = flFloat;
    this.ivCloseFloatWindow = ivCloseFloatWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveViewFlaotwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveViewFlaotwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params but returns the
    // root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.showlive_view_flaotwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveViewFlaotwindowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if flFloat is missing the error names flFloat, and
    // ivCloseFloatWindow is never looked up.
    missingId: {
      id = R.id.flFloat;
      FrameLayout flFloat = ViewBindings.findChildViewById(rootView, id);
      if (flFloat == null) {
        break missingId;
      }

      id = R.id.iv_close_float_window;
      ImageView ivCloseFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFloatWindow == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a RelativeLayout.
      return new ShowliveViewFlaotwindowBinding((RelativeLayout) rootView, flFloat,
          ivCloseFloatWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
