/*
 * Binds the layout R.layout.showlive_anchor_leave, a RelativeLayout holding one image and two text
 * views, to a holder with one final field for each. inflate loads the layout and passes its root
 * to bind. bind looks up iv_anchor_leave, tv_anchor_leave and tvGoLive in that order and builds
 * the instance only if all three are present; otherwise it throws, naming the first id that is
 * missing.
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

public final class ShowliveAnchorLeaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnchorLeave;

  @NonNull
  public final TextView tvAnchorLeave;

  @NonNull
  public final TextView tvGoLive;

  private ShowliveAnchorLeaveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnchorLeave, @NonNull TextView tvAnchorLeave,
      @NonNull TextView tvGoLive) {
    this.rootView = rootView;
    this.ivAnchorLeave = ivAnchorLeave;
    this.tvAnchorLeave = tvAnchorLeave;
    this.tvGoLive = tvGoLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowliveAnchorLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowliveAnchorLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent only on request, so bind always gets the
    // layout's own root rather than the parent group.
    View root = inflater.inflate(R.layout.showlive_anchor_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowliveAnchorLeaveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_anchor_leave;
      ImageView ivAnchorLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLeave == null) {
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

      // All three lookups succeeded by this point. The cast requires the layout root to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new ShowliveAnchorLeaveBinding((RelativeLayout) rootView, ivAnchorLeave, tvAnchorLeave,
          tvGoLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
