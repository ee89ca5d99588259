/*
 * Binds the layout R.layout.showlive_anchor_shield to a holder with a RelativeLayout root and
 * final fields for two image views and two text views. It has the same field set and lookup order
 * as ShowliveAnchorOutBinding and differs only in the layout it inflates. inflate loads that
 * layout and forwards the root to bind. bind builds the instance only once all four ids resolve;
 * otherwise it throws with the resource name of the first one missing.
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

public final class ShowliveAnchorShieldBinding implements ViewBinding {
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

  private ShowliveAnchorShieldBinding(@NonNull RelativeLayout rootView,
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
  public static ShowliveAnchorShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveAnchorShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root reaches bind, then adds it to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.showlive_anchor_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveAnchorShieldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first. If iv_anchor_leave is absent, the break leaves id equal to
      // R.id.iv_anchor_leave and none of the later lookups run.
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

      return new ShowliveAnchorShieldBinding((RelativeLayout) rootView, ivAnchorLeave, ivView,
          tvAnchorLeave, tvGoLive);
    }
    // Turns the int id into its package:type/entry name, so the NullPointerException message
    // points at the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
