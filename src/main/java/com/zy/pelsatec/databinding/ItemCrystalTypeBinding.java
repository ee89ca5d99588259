/*
 * Binds a row whose whole layout is one TextView, so the root and tvFilterType are the same view
 * object.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.R;

public final class ItemCrystalTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFilterType;

  private ItemCrystalTypeBinding(@NonNull TextView rootView, @NonNull TextView tvFilterType) {
    this.rootView = rootView;
    this.tvFilterType = tvFilterType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrystalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrystalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the view with parent's layout params but adds it only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_crystal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrystalTypeBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only test; a root that is not a TextView
    // fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field reuses the root itself, so text set on tvFilterType is text on the root.
    TextView tvFilterType = (TextView) rootView;

    return new ItemCrystalTypeBinding((TextView) rootView, tvFilterType);
  }
}
