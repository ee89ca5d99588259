/*
 * Holds typed references to the banner view and the recycler view of the live list follow head
 * layout. Inflation and binding share one path: each inflate overload creates the root and calls
 * bind. bind looks up bannerView and then likeLiverRcv, returns a binding when both are found and
 * otherwise throws with the first missing id.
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

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.BannerView;

/**
 * A view binding class for the resource {@code layout/layout_live_list_follow_head} layout file.
 */
public final class LayoutLiveListFollowHeadBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final BannerView bannerView;
  /**
   * The recycler view is handed out as found; this binding sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull public final RecyclerView likeLiverRcv;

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
    // Delegates to the three-argument overload with no parent and no attaching, leaving placement
    // of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveListFollowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_list_follow_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListFollowHeadBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Reassigned before this lookup so that a failure here reports likeLiverRcv rather than
      // bannerView.
      id = R.id.likeLiverRcv;
      RecyclerView likeLiverRcv = ViewBindings.findChildViewById(rootView, id);
      if (likeLiverRcv == null) {
        break missingId;
      }

      return new LayoutLiveListFollowHeadBinding((LinearLayout) rootView, bannerView, likeLiverRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
