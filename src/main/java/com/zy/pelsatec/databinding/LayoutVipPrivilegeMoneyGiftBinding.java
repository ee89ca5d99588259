/*
 * Wraps the root of the layout_vip_privilege_money_gift layout, which exposes no child views.
 * Inflating or binding yields only a typed handle to its LinearLayout root through getRoot.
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

public final class LayoutVipPrivilegeMoneyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutVipPrivilegeMoneyGiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipPrivilegeMoneyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipPrivilegeMoneyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. When it is false, parent may be null
    // and the root is returned detached.
    View root = inflater.inflate(R.layout.layout_vip_privilege_money_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipPrivilegeMoneyGiftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given view to be a LinearLayout.
    return new LayoutVipPrivilegeMoneyGiftBinding((LinearLayout) rootView);
  }
}
