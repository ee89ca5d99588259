/*
 * Binds the activity_online_notification layout, a LinearLayout root that holds a RecyclerView, a
 * SmartRefreshLayout and a title bar view. Inflation and binding are split, so a caller that
 * already has a tree can call bind directly. Both paths end in bind, which requires all three ids
 * and throws a NullPointerException with the resource name of the first missing one.
 */
package com.zy.pelsatec.feature.chat.databinding;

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
import com.zy.pelsatec.feature.chat.R;

public final class ActivityOnlineNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvOnline;

  /**
   * Bound as a plain reference; bind does not configure any refresh or load behaviour on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed only as View, so the widgets inside it are not reachable through this binding.
   */
  @NonNull
  public final View titleBar;

  private ActivityOnlineNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvOnline, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.rcvOnline = rcvOnline;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for placing getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. Attaching
    // through the inflater would return parent and break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.activity_online_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_online;
      RecyclerView rcvOnline = ViewBindings.findChildViewById(rootView, id);
      if (rcvOnline == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOnlineNotificationBinding((LinearLayout) rootView, rcvOnline,
          smartRefreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
