/*
 * Binds the layout_live_list_follow_head layout: a LinearLayout root holding a BannerView and a
 * RecyclerView, both required. inflate builds the tree and calls bind. bind looks up the two views
 * by id and returns a binding holding them, or throws NullPointerException naming the first id not
 * found.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.trtc.talk.room.R;
import com.zy.pelsatec.widgets.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveListFollowHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final RecyclerView likeLiverRcv;

  private LayoutLiveListFollowHeadBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull RecyclerView likeLiverRcv) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.likeLiverRcv = likeLiverRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListFollowHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveListFollowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_live_list_follow_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListFollowHeadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // bannerView is looked up first, so if both views are missing the error names bannerView. If
    // only likeLiverRcv is missing, id holds its id when the block is left.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.likeLiverRcv;
      RecyclerView likeLiverRcv = ViewBindings.findChildViewById(rootView, id);
      if (likeLiverRcv == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast throws ClassCastException if the layout root is not
      // a LinearLayout.
      return new LayoutLiveListFollowHeadBinding((LinearLayout) rootView, bannerView, likeLiverRcv);
    }
    // Reached only through a break, so id names the missing view and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
