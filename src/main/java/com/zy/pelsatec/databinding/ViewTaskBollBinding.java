/*
 * View binding for the view_task_boll layout, which exposes only its ConstraintLayout root because
 * no child views are bound. inflate creates the tree, optionally attaches it, and hands it to
 * bind, which wraps whatever root it receives.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTaskBollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewTaskBollBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskBollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskBollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so that only the parent's layout params are used; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_task_boll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskBollBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null test is the only check, and it fails early
    // with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewTaskBollBinding((ConstraintLayout) rootView);
  }
}
