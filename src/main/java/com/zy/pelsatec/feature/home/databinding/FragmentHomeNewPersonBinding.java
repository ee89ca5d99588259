/*
 * Binds the fragment_home_new_person layout, whose root is a FrameLayout, to four final fields: a
 * list, a refresh layout, a text view and a nested ConstraintLayout. The inflate overloads create
 * the tree and pass its root to bind. bind looks up each id in turn and either returns the filled
 * holder or throws, naming the first absent id.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.home.R;

public final class FragmentHomeNewPersonBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the ConstraintLayout roots of the other home fragment bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeRcv;

  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final TextView permissionBtn;

  @NonNull
  public final ConstraintLayout permissionLl;

  private FragmentHomeNewPersonBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeRcv, @NonNull SmartRefreshLayout homeRefresh,
      @NonNull TextView permissionBtn, @NonNull ConstraintLayout permissionLl) {
    this.rootView = rootView;
    this.homeRcv = homeRcv;
    this.homeRefresh = homeRefresh;
    this.permissionBtn = permissionBtn;
    this.permissionLl = permissionLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's top view; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_home_new_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewPersonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it names the view that was not found.
    int id;
    missingId: {
      // The list is looked up before the refresh layout, the reverse of FragmentHomeChildBinding,
      // so when both are absent this class reports home_rcv.
      id = R.id.home_rcv;
      RecyclerView homeRcv = ViewBindings.findChildViewById(rootView, id);
      if (homeRcv == null) {
        break missingId;
      }

      id = R.id.homeRefresh;
      SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.permission_btn;
      TextView permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.permission_ll;
      ConstraintLayout permissionLl = ViewBindings.findChildViewById(rootView, id);
      if (permissionLl == null) {
        break missingId;
      }

      // All four children were found; the root must also be a FrameLayout, or this cast throws
      // ClassCastException.
      return new FragmentHomeNewPersonBinding((FrameLayout) rootView, homeRcv, homeRefresh,
          permissionBtn, permissionLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
