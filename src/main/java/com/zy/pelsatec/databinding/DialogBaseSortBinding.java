/*
 * Wraps the base sort dialog layout, whose only reference is its root LinearLayout, exposed both
 * through getRoot and through the public rootView field. Inflating adds the root to the parent
 * only on request, and bind performs no child lookups.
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

public final class DialogBaseSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  private DialogBaseSortBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBaseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_sort, parent, false);
    if (attachToParent) {
      // Inflation used attachToRoot false, so the layout is added here by hand; parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseSortBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" on null input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout, before any binding is
    // created.
    LinearLayout rootView_ = (LinearLayout) rootView;

    return new DialogBaseSortBinding((LinearLayout) rootView, rootView_);
  }
}
