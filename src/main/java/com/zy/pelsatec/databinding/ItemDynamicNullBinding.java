package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.pelsatec.R;

/**
 * Binding for item_dynamic_null, which has no id'd children, so only the root is kept.
 */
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
    // Attach is handled by hand so the returned root is always the inflated view.
    View root = inflater.inflate(R.layout.item_dynamic_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNullBinding bind(@NonNull View rootView) {
    // Explicit check because, with no child lookups, nothing else would reject a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is not a LinearLayout.
    return new ItemDynamicNullBinding((LinearLayout) rootView);
  }
}
