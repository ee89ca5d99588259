/*
 * Binds the layout R.layout.activity_plaza_family. Its ConstraintLayout root exposes no child
 * views, so the binding holds only that root. inflate builds the layout and passes the root to
 * bind, which just checks it for null and casts it.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlazaFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPlazaFamilyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlazaFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlazaFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_plaza_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlazaFamilyBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root. Without it, a null
    // root would pass the cast without error and be stored in a field marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a ConstraintLayout.
    return new ActivityPlazaFamilyBinding((ConstraintLayout) rootView);
  }
}
