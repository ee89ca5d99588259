/*
 * Binds the views of the fragment_fans_group_member layout to typed fields. The inflate overloads
 * turn the layout resource into a view tree and hand its root to bind. bind looks up a
 * RecyclerView and a SmartRefreshLayout by ID and passes them, with the root, to the private
 * constructor. A binding object therefore exists only once every required view was found;
 * otherwise bind throws a NullPointerException naming the missing ID.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFansGroupMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberRcv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFansGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberRcv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.memberRcv = memberRcv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters that match it; false
    // keeps the inflater from attaching it, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_fans_group_member, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.memberRcv;
      RecyclerView memberRcv = ViewBindings.findChildViewById(rootView, id);
      if (memberRcv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentFansGroupMemberBinding((LinearLayout) rootView, memberRcv, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
