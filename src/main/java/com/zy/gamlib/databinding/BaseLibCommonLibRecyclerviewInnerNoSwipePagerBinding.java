/*
 * Binds the base_lib_common_lib_recyclerview_inner_no_swipe_pager layout, whose root is itself a
 * StateLayout, to the RecyclerView inside it. Only one child is looked up. The stateLayout field
 * is the root cast to its type rather than a child found by search, so stateLayout and getRoot()
 * return the same object.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zy.gamlib.R;

public final class BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same instance as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final StateLayout stateLayout;

  private BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout params, and addView below does
    // the attaching. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_lib_common_lib_recyclerview_inner_no_swipe_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own StateLayout is taken by
      // casting. A root of any other type throws a ClassCastException here.
      StateLayout stateLayout = (StateLayout) rootView;

      return new BaseLibCommonLibRecyclerviewInnerNoSwipePagerBinding((StateLayout) rootView,
          recyclerView, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
