/*
 * Wraps the certification_checking_layout tree, whose LinearLayout root is the only view it
 * exposes, so inflate and bind do no child lookups.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.feature.mine.R;

public final class CertificationCheckingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CertificationCheckingLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationCheckingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationCheckingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certification_checking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationCheckingLayoutBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. Any non-null view passes it, and the cast below then
    // requires a LinearLayout or throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CertificationCheckingLayoutBinding((LinearLayout) rootView);
  }
}
