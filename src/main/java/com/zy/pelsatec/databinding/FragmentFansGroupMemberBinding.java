/*
 * Binds the fans group member layout to its member list and refresh layout. Both inflate overloads
 * inflate R.layout.fragment_fans_group_member and finish in bind. bind finds both children by id
 * and builds the binding only when both are present; otherwise it throws with the missing view's
 * resource name.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.R;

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
    // Attaching to the parent is done with addView rather than by the inflater, so a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_fans_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansGroupMemberBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, memberRcv first, then refreshLayout. If only refreshLayout is
    // absent, id is R.id.refreshLayout when the block is left, and that name goes into the
    // exception message.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentFansGroupMemberBinding((LinearLayout) rootView, memberRcv, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
