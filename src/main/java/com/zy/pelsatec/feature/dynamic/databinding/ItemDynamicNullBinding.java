/*
 * Binds the item layout whose root is a LinearLayout; no child views are referenced, so the
 * binding holds only that root. inflate builds the layout and passes it to bind, which checks for
 * null and casts.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.feature.dynamic.R;

public final class ItemDynamicNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDynamicNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no ID lookups. It throws NullPointerException for a null root and ClassCastException
   * if the root is not a LinearLayout.
   */
  @NonNull
  public static ItemDynamicNullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDynamicNullBinding((LinearLayout) rootView);
  }
}
