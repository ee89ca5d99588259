/*
 * View-binding holder for layout_vip_privilege_empty; no view besides the LinearLayout root is
 * exposed, so the class only keeps and returns that root.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.R;

public final class LayoutVipPrivilegeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutVipPrivilegeEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the new root, not parent; the view is added to parent
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_privilege_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument; a root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVipPrivilegeEmptyBinding((LinearLayout) rootView);
  }
}
