/*
 * Binds the showlive_rank_audience_fragment layout, whose root is a FrameLayout, to two required
 * children, a RecyclerView and a SmartRefreshLayout. inflate creates the root and delegates to
 * bind, which either returns a binding with both views or throws naming the first id it could not
 * find.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.showlive.R;

public final class ShowliveRankAudienceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rankRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ShowliveRankAudienceFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rankRcv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rankRcv = rankRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveRankAudienceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveRankAudienceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.showlive_rank_audience_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveRankAudienceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // rankRcv is checked before smartRefreshLayout, so if both are missing only R.id.rankRcv is
    // named in the error.
    missingId: {
      id = R.id.rankRcv;
      RecyclerView rankRcv = ViewBindings.findChildViewById(rootView, id);
      if (rankRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ShowliveRankAudienceFragmentBinding((FrameLayout) rootView, rankRcv,
          smartRefreshLayout);
    }
    // id still holds the id of the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
