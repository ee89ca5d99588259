/*
 * View-binding holder for layout_vip_privilege_free_chat: only the LinearLayout root is exposed,
 * so bind just checks the view and wraps it, and getRoot returns it.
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

public final class LayoutVipPrivilegeFreeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutVipPrivilegeFreeChatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeFreeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeFreeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent give layout params while the inflated root
    // stays the value that gets bound; attaching happens below only on request.
    View root = inflater.inflate(R.layout.layout_vip_privilege_free_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeFreeChatBinding bind(@NonNull View rootView) {
    // No child lookups follow, so a null view is rejected here; a view that is not a LinearLayout
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVipPrivilegeFreeChatBinding((LinearLayout) rootView);
  }
}
