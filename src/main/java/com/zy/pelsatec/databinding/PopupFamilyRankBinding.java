/*
 * Binding for a popup layout that exposes only its ConstraintLayout root. It looks up no child
 * views, so bind only checks the root for null and casts it.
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
    // The view is inflated without attaching, then added by hand only when asked. An
    // attachToParent of true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.popup_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFamilyRankBinding bind(@NonNull View rootView) {
    // This check runs before the cast so that a null root fails with the message "rootView" rather
    // than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of popup_family_rank must be a ConstraintLayout, or this cast throws
    // ClassCastException.
    return new PopupFamilyRankBinding((ConstraintLayout) rootView);
  }
}
