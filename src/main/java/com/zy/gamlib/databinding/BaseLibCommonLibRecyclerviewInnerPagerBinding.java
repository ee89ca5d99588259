/*
 * Binds the base_lib_common_lib_recyclerview_inner_pager layout, rooted at a SwipeRefreshLayout,
 * to a RecyclerView and a StateLayout found inside it. bind looks up those two children and
 * reports the first missing one with a NullPointerException. The swipeRefreshLayout field is taken
 * from the root itself, so that field and getRoot() return the same object.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zy.gamlib.R;

public final class BaseLibCommonLibRecyclerviewInnerPagerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The same instance as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private BaseLibCommonLibRecyclerviewInnerPagerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibCommonLibRecyclerviewInnerPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibCommonLibRecyclerviewInnerPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout params, while addView below
    // does the attaching. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_lib_common_lib_recyclerview_inner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibCommonLibRecyclerviewInnerPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root is not searched for, because the lookup only scans below it. A root that is not a
      // SwipeRefreshLayout throws a ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new BaseLibCommonLibRecyclerviewInnerPagerBinding((SwipeRefreshLayout) rootView,
          recyclerView, stateLayout, swipeRefreshLayout);
    }
    // Reached only through a break, with id still holding the ID of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
