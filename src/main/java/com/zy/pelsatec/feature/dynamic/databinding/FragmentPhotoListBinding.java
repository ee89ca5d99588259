/*
 * Wraps the fragment_photo_list layout, a FrameLayout root with no child views bound. inflate
 * creates the tree and passes its root to bind, which only checks and casts it, so getRoot is the
 * binding's only access point.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPhotoListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root; attaching happens afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.fragment_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoListBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with message "rootView" instead of a
    // later, less clear failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentPhotoListBinding((FrameLayout) rootView);
  }
}
