/*
 * Inflates the fragment_edit_info_guide layout, or wraps an existing tree, and keeps only its
 * ConstraintLayout root, since no child views are referenced.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.R;

public final class FragmentEditInfoGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentEditInfoGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditInfoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so a null parent with attachToParent true
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_info_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditInfoGuideBinding bind(@NonNull View rootView) {
    // An explicit null check despite the @NonNull annotation, because the annotation is not
    // enforced at run time; with no children to look up, this is the only check made before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEditInfoGuideBinding((ConstraintLayout) rootView);
  }
}
