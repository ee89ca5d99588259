/*
 * Wraps the layout_announcement_base layout, which exposes no child views, so the binding holds
 * only its FrameLayout root. inflate creates the tree, and bind checks and casts the root.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.R;

public final class LayoutAnnouncementBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutAnnouncementBaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncementBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_announcement_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncementBaseBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation besides the cast. Without it,
    // a null root would pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAnnouncementBaseBinding((FrameLayout) rootView);
  }
}
