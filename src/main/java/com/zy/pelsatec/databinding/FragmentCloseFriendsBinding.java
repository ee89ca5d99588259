/*
 * Binds the fragment_close_friends layout, exposing a sort icon and label, a platform Switch, a
 * RecyclerView and a SmartRefreshLayout as typed fields. Either inflate overload builds the view
 * tree and passes it to bind. bind resolves the five ids in order and either constructs the
 * binding or throws with the resource name of the first missing view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.R;

/** A view binding object for the layout/fragment_close_friends.xml. */
public final class FragmentCloseFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSort;

  /**
   * This is the platform android.widget.Switch, so listeners and checked state use the framework's
   * CompoundButton API.
   */
  @NonNull
  public final Switch onlyOnlineSw;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout type comes from the com.scwang smart refresh library. bind finds it by
   * id in the same way as the platform views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSort;

  private FragmentCloseFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSort, @NonNull Switch onlyOnlineSw,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.onlyOnlineSw = onlyOnlineSw;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only shapes the root's LayoutParams. The returned view is the layout root,
    // and it is added to parent below only if attachToParent is true, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_close_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Resource ids here are snake_case while the fields are camelCase, so a renamed id in the
    // layout must match the R.id name used in these lookups. For example, R.id.only_online_sw
    // fills onlyOnlineSw. A break at any check leaves id set to that view's id.
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.only_online_sw;
      Switch onlyOnlineSw = ViewBindings.findChildViewById(rootView, id);
      if (onlyOnlineSw == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast needs the root element to be a
      // ConstraintLayout.
      return new FragmentCloseFriendsBinding((ConstraintLayout) rootView, ivSort, onlyOnlineSw,
          recyclerView, refreshLayout, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
