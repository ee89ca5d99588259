/*
 * Binds the fragment_live_room_manager layout to an object holding its LinearLayout root, a
 * TextView, a RecyclerView and a SmartRefreshLayout. The inflate overloads create the view tree
 * and forward its root to bind, which finds the three children by ID and then calls the private
 * constructor. If any child is missing, bind throws a NullPointerException naming it instead of
 * returning a partly filled binding.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveRoomManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView managerNumberTv;

  @NonNull
  public final RecyclerView managerRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentLiveRoomManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView managerNumberTv, @NonNull RecyclerView managerRcv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.managerNumberTv = managerNumberTv;
    this.managerRcv = managerRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires; true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_live_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // managerNumberTv is checked first, so if it is absent the other two views are never
      // searched and the message names it.
      id = R.id.managerNumberTv;
      TextView managerNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (managerNumberTv == null) {
        break missingId;
      }

      id = R.id.managerRcv;
      RecyclerView managerRcv = ViewBindings.findChildViewById(rootView, id);
      if (managerRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentLiveRoomManagerBinding((LinearLayout) rootView, managerNumberTv,
          managerRcv, smartRefreshLayout);
    }
    // Example: a layout lacking managerRcv produces a message ending in id/managerRcv, built from
    // the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
