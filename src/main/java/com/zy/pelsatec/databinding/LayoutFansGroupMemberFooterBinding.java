/*
 * Wraps the fans group member footer layout, whose LinearLayout root has no child ids to resolve,
 * so the binding holds only the root.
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

public final class LayoutFansGroupMemberFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFansGroupMemberFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansGroupMemberFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansGroupMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the footer root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_fans_group_member_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansGroupMemberFooterBinding bind(@NonNull View rootView) {
    // With no lookup that can fail, this explicit check is the only error path; a null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException.
    return new LayoutFansGroupMemberFooterBinding((LinearLayout) rootView);
  }
}
