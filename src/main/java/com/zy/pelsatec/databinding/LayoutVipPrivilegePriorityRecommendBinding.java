/*
 * Binds layout_vip_privilege_priority_recommend, whose LinearLayout root holds two required image
 * views, manHeadIv and womenHeadIv. The inflate path and the bind path meet in bind. bind resolves
 * man_head_iv before women_head_iv and throws on the first one absent, so a returned binding has
 * both views.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class LayoutVipPrivilegePriorityRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView manHeadIv;

  @NonNull
  public final ImageView womenHeadIv;

  private LayoutVipPrivilegePriorityRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView manHeadIv, @NonNull ImageView womenHeadIv) {
    this.rootView = rootView;
    this.manHeadIv = manHeadIv;
    this.womenHeadIv = womenHeadIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegePriorityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegePriorityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so this method controls whether it joins parent.
    View root = inflater.inflate(R.layout.layout_vip_privilege_priority_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegePriorityRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. The throw is
    // therefore reached only when a lookup returned null.
    missingId: {
      id = R.id.man_head_iv;
      ImageView manHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (manHeadIv == null) {
        break missingId;
      }

      id = R.id.women_head_iv;
      ImageView womenHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (womenHeadIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutVipPrivilegePriorityRecommendBinding((LinearLayout) rootView, manHeadIv,
          womenHeadIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
