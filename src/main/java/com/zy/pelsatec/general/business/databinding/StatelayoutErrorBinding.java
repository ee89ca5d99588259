/*
 * Binds the statelayout_error layout, in which the root ConstraintLayout doubles as the public
 * errorContainer field. Either inflate overload ends by calling bind on the inflated root. bind
 * casts that root first, then looks up iv and msg in that order. It throws a NullPointerException
 * carrying the resource name of the first one missing. Otherwise, the private constructor stores
 * the views in final fields.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.general.business.R;

public final class StatelayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * errorContainer and rootView hold one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private StatelayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView iv, @NonNull TextView msg) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return this layout's root. addView then attaches
    // it, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.statelayout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelayoutErrorBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails with ClassCastException here, before either
    // child is searched.
    ConstraintLayout errorContainer = (ConstraintLayout) rootView;

    ImageView iv;
    TextView msg;
    int id;
    // Setting id before each lookup means that a break leaves it pointing at the missing view. If
    // iv is absent, the message names R.id.iv and msg is never looked up.
    missingId: {
      id = R.id.iv;
      iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // This call runs only after both lookups return non-null views.
      return new StatelayoutErrorBinding((ConstraintLayout) rootView, errorContainer, iv, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
