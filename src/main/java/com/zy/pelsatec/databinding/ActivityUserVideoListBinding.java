/*
 * Exposes the user-video-list layout's refresh container and list as typed fields, with the root
 * expected to be a ConstraintLayout. inflate builds the layout and calls bind, which checks both
 * children in turn and throws a NullPointerException naming the first one absent.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvadex.tianliao.R;

public final class ActivityUserVideoListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final RecyclerView videoRecyclerView;

  private ActivityUserVideoListBinding(ConstraintLayout rootView,
      SmartRefreshLayout smartRefreshLayout, RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUserVideoListBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  public static ActivityUserVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_video_list, parent, false);
    // Attached by hand because LayoutInflater.inflate with attach true would return the parent,
    // which bind could not use as the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserVideoListBinding bind(View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Never searched when smartRefreshLayout is missing, since the break has already left the
      // block.
      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // Both views exist here; the cast fails with ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivityUserVideoListBinding((ConstraintLayout) rootView, smartRefreshLayout,
          videoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
