/*
 * Wraps the fans group trims layout, whose ConstraintLayout root has no child ids to resolve, so
 * the binding exposes only getRoot.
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

public final class LayoutFansGroupTrimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFansGroupTrimsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansGroupTrimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansGroupTrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root, which bind casts;
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_fans_group_trims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansGroupTrimsBinding bind(@NonNull View rootView) {
    // This null check takes the place of per-id checks; the cast below throws ClassCastException
    // for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFansGroupTrimsBinding((ConstraintLayout) rootView);
  }
}
