/*
 * Binds the dialog_base_sort layout, whose only bound view is its LinearLayout root. bind does no
 * id lookups, so it cannot fail for a missing child. It fails only on a null argument or a root of
 * the wrong class.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.general.business.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class DialogBaseSortBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  private DialogBaseSortBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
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
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseSortBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException whose message is "rootView", before
    // any cast.
    Objects.requireNonNull(rootView, "rootView");

    // Both constructor arguments come from this one view, so root and rootView always refer to the
    // same LinearLayout.
    LinearLayout rootView2 = (LinearLayout) rootView;

    return new DialogBaseSortBinding((LinearLayout) rootView, rootView2);
  }
}
