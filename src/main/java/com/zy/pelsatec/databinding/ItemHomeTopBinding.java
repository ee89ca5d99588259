/*
 * Binds the home-top item layout, whose only tracked child is the RecyclerView found under
 * mainRcv, to its root ConstraintLayout. Both inflate overloads end in bind, so the holder is
 * built only when that RecyclerView exists.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainRcv;

  private ItemHomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mainRcv) {
    this.rootView = rootView;
    this.mainRcv = mainRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBinding bind(@NonNull View rootView) {
    // With a single child, the lookup needs no labeled block: the null check throws directly and
    // names mainRcv through its resource name.
    int id = R.id.mainRcv;
    RecyclerView mainRcv = ViewBindings.findChildViewById(rootView, id);
    if (mainRcv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This throws a ClassCastException if the root view is not a ConstraintLayout.
    return new ItemHomeTopBinding((ConstraintLayout) rootView, mainRcv);
  }
}
