/*
 * Binds the dialog_watch_guide layout, a FrameLayout root with two ImageViews, ivIcon and ivKnow.
 * bind takes the root itself as container, so container and getRoot() return the same view, and
 * then requires both image views to exist beneath it. inflate builds the tree and defers to bind.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWatchGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivKnow;

  private DialogWatchGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivIcon, @NonNull ImageView ivKnow) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivKnow = ivKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_watch_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before the lookups, so a root that is not a FrameLayout throws
      // ClassCastException before any missing image view is reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivKnow;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and container end up as the same
      // object.
      return new DialogWatchGuideBinding((FrameLayout) rootView, container, ivIcon, ivKnow);
    }
    // id still holds the failed lookup, so a missing ivKnow gives a message ending in id/ivKnow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
