/*
 * Wraps the popup_family_rank layout, whose ConstraintLayout root is the only view it exposes.
 * Both inflate overloads end in bind, which does no child lookups.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.feature.chat.R;

public final class PopupFamilyRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupFamilyRankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below attaches only on request, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFamilyRankBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and no child lookup would catch a null root. Without this
    // check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new PopupFamilyRankBinding((ConstraintLayout) rootView);
  }
}
