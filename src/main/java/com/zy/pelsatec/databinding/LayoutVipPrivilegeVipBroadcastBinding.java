/*
 * Binds layout_vip_privilege_vip_broadcast: a ConstraintLayout root with two TextViews (contentTv,
 * tvGotoWeb) and two ImageViews (headIv, imageView1), exposed as public final fields. inflate
 * builds the tree from the layout resource and delegates to bind. bind resolves content_tv,
 * head_iv, imageView1 and tvGotoWeb in that order. The first null lookup aborts construction with
 * a NullPointerException naming that ID, so no partly filled binding is returned.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class LayoutVipPrivilegeVipBroadcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvGotoWeb;

  private LayoutVipPrivilegeVipBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView headIv, @NonNull ImageView imageView1,
      @NonNull TextView tvGotoWeb) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.tvGotoWeb = tvGotoWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeVipBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeVipBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params even when the
    // root is not attached.
    View root = inflater.inflate(R.layout.layout_vip_privilege_vip_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeVipBroadcastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order decides which ID is reported. If both content_tv and tvGotoWeb are missing,
    // only content_tv appears in the message, because the block breaks at the first failure.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tvGotoWeb;
      TextView tvGotoWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoWeb == null) {
        break missingId;
      }

      return new LayoutVipPrivilegeVipBroadcastBinding((ConstraintLayout) rootView, contentTv,
          headIv, imageView1, tvGotoWeb);
    }
    // Throwing instead of returning means a caller, who gets a @NonNull result, never receives a
    // binding with missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
