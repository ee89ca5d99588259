/*
 * Binds the home beauty user layout, exposing a SmartRefreshLayout and a RecyclerView on a
 * ConstraintLayout root. Both inflate overloads inflate R.layout.fragment_home_beauty_user and
 * finish in bind. bind looks both views up by id in order, and the first one missing ends the
 * lookup with a NullPointerException naming that id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.R;

public final class FragmentHomeBeautyUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // Attaching happens afterwards through addView, so passing attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_beauty_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBeautyUserBinding bind(@NonNull View rootView) {
    int id;
    // If homeRefresh is missing, the block is left at once and video_rv is never looked up, so
    // only the first missing id is ever reported.
    missingId: {
      id = R.id.homeRefresh;
      SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      // The layout id is R.id.video_rv, while the field is videoRv; code that searches by id must
      // use the underscored resource name.
      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentHomeBeautyUserBinding((ConstraintLayout) rootView, homeRefresh, videoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
