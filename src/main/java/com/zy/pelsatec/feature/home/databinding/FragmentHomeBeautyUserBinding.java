/*
 * Binds the fragment_home_beauty_user layout, a ConstraintLayout root holding a SmartRefreshLayout
 * and a RecyclerView, to two final fields. The inflate overloads create the tree and call bind.
 * bind requires both children and throws if either is absent.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.home.R;

public final class FragmentHomeBeautyUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id anywhere under the root, so bind works whether the list is nested inside this
   * refresh layout or sits beside it.
   */
  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView videoRv;

  private FragmentHomeBeautyUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout homeRefresh, @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.homeRefresh = homeRefresh;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBeautyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBeautyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still returns the layout root, so bind receives the
    // view it searches from.
    View root = inflater.inflate(R.layout.fragment_home_beauty_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBeautyUserBinding bind(@NonNull View rootView) {
    // Example: if the refresh layout exists but video_rv does not, id is R.id.video_rv at the
    // break and the exception names it.
    int id;
    missingId: {
      id = R.id.homeRefresh;
      SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast still requires a ConstraintLayout root.
      return new FragmentHomeBeautyUserBinding((ConstraintLayout) rootView, homeRefresh, videoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
