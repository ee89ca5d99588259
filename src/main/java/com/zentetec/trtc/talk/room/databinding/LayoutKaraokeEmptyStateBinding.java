/*
 * Wraps the layout_karaoke_empty_state layout, whose root is a LinearLayout. It exposes no child
 * views, so bind only checks the root and casts it.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutKaraokeEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutKaraokeEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKaraokeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKaraokeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. When attachToParent is true, it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_karaoke_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKaraokeEmptyStateBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutKaraokeEmptyStateBinding((LinearLayout) rootView);
  }
}
