/*
 * Binds the fragment_live_list layout, rooted in a FrameLayout, to an object holding eight public
 * final references to its child views, including a Banner, a CircleIndicator, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves the eight IDs one after another and creates the binding only when all are present. A
 * missing ID stops the search and raises a NullPointerException naming that ID, and no binding is
 * returned.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Field names are the IDs in camel case, so this field maps to R.id.list_null, as the lookup in
   * bind shows.
   */
  @NonNull
  public final LinearLayout listNull;

  @NonNull
  public final TextView listNullTv;

  @NonNull
  public final RecyclerView liveRoomRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout videoContainer;

  private FragmentLiveListBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flBanner, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout listNull, @NonNull TextView listNullTv,
      @NonNull RecyclerView liveRoomRcv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.banner = banner;
    this.flBanner = flBanner;
    this.indicator = indicator;
    this.listNull = listNull;
    this.listNullTv = listNullTv;
    this.liveRoomRcv = liveRoomRcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the result is not attached anywhere, so placing
   * getRoot() in a container is left to the caller.
   */
  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    // Attaching is done here, after inflating with attachToRoot false, so bind still receives the
    // layout's own root rather than the parent; parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in name order, banner first and videoContainer last, so when several views are
    // absent the message names the earliest of them.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.list_null;
      LinearLayout listNull = ViewBindings.findChildViewById(rootView, id);
      if (listNull == null) {
        break missingId;
      }

      id = R.id.list_null_tv;
      TextView listNullTv = ViewBindings.findChildViewById(rootView, id);
      if (listNullTv == null) {
        break missingId;
      }

      id = R.id.liveRoomRcv;
      RecyclerView liveRoomRcv = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Every argument is known to be non-null here; the root is cast to FrameLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentLiveListBinding((FrameLayout) rootView, banner, flBanner, indicator,
          listNull, listNullTv, liveRoomRcv, smartRefreshLayout, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
