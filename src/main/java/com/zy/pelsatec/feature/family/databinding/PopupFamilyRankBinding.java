/*
 * Wraps the popup_family_rank layout, whose root ConstraintLayout is its only bound view, so bind
 * needs no child lookups.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;

public final class PopupFamilyRankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private PopupFamilyRankBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupFamilyRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupFamilyRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupFamilyRankBinding bind(View rootView) {
    // With no child lookups, nothing else would reject a null root, so it is checked here and the
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new PopupFamilyRankBinding((ConstraintLayout) rootView);
  }
}
