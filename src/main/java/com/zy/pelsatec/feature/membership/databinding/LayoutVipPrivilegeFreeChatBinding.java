/*
 * Wraps the root of the layout_vip_privilege_free_chat layout, a LinearLayout with no child views
 * bound by id. The inflate overloads inflate the layout and pass its root to bind, which only
 * rejects null and casts it.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;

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
    // Null parent, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeFreeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must not be true with a null parent, or addView in the next step throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_vip_privilege_free_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeFreeChatBinding bind(@NonNull View rootView) {
    // The @NonNull annotation alone does not block a null at run time, so bind checks for it and
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's top element is not a LinearLayout.
    return new LayoutVipPrivilegeFreeChatBinding((LinearLayout) rootView);
  }
}
