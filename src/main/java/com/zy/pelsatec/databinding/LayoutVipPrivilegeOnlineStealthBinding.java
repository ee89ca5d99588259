/*
 * Resolves the four required child views of layout_vip_privilege_online_stealth, two ImageViews
 * and two TextViews, into public final fields next to the ConstraintLayout root. Both inflate
 * overloads inflate the layout and delegate to bind. bind looks the children up one at a time in a
 * fixed order and stops at the first one missing. A returned binding therefore holds non-null
 * references, so callers can set images and text without checks.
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

public final class LayoutVipPrivilegeOnlineStealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView timeTv;

  private LayoutVipPrivilegeOnlineStealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headIv, @NonNull ImageView imageView1, @NonNull TextView nicknameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.imageView1 = imageView1;
    this.nicknameTv = nicknameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeOnlineStealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeOnlineStealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.layout_vip_privilege_online_stealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeOnlineStealthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its ID first, so a break leaves id on the first missing view. For
    // example, with head_iv and imageView1 found but nickname_tv absent, the error names
    // nickname_tv and time_tv is never searched.
    missingId: {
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

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new LayoutVipPrivilegeOnlineStealthBinding((ConstraintLayout) rootView, headIv,
          imageView1, nicknameTv, timeTv);
    }
    // getResourceName turns the int ID back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
