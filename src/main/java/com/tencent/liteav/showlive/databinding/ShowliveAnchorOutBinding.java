/*
 * Binds the layout R.layout.showlive_anchor_out, whose root is a RelativeLayout, to a holder with
 * final fields for two image views and two text views. inflate loads the layout and hands its root
 * to bind. bind resolves the four ids in a fixed order and builds the instance through the private
 * constructor only when every one of them is found. A missing view makes bind throw with that
 * view's resource name.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.showlive.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowliveAnchorOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnchorLeave;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvAnchorLeave;

  @NonNull
  public final TextView tvGoLive;

  private ShowliveAnchorOutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnchorLeave, @NonNull ImageView ivView,
      @NonNull TextView tvAnchorLeave, @NonNull TextView tvGoLive) {
    this.rootView = rootView;
    this.ivAnchorLeave = ivAnchorLeave;
    this.ivView = ivView;
    this.tvAnchorLeave = tvAnchorLeave;
    this.tvGoLive = tvGoLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveAnchorOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveAnchorOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because inflation never attaches.
    // Attaching happens separately through addView, and the returned binding's root is always the
    // inflated view.
    View root = inflater.inflate(R.layout.showlive_anchor_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveAnchorOutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // iv_anchor_leave, tv_anchor_leave and tvGoLive are the same R.id constants the leave
      // binding uses. Each lookup is scoped to the rootView passed in, so each binding finds the
      // views of its own layout.
      id = R.id.iv_anchor_leave;
      ImageView ivAnchorLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLeave == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tv_anchor_leave;
      TextView tvAnchorLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorLeave == null) {
        break missingId;
      }

      id = R.id.tvGoLive;
      TextView tvGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLive == null) {
        break missingId;
      }

      return new ShowliveAnchorOutBinding((RelativeLayout) rootView, ivAnchorLeave, ivView,
          tvAnchorLeave, tvGoLive);
    }
    // The lookup order decides which name appears here. If both ivView and tvGoLive are absent, id
    // still holds R.id.ivView at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
