/*
 * Binds the statelayout_empty layout, whose root ConstraintLayout serves both as rootView and as
 * the public emptyLayout field. The inflate overloads build the layout and pass its root to bind.
 * bind first casts the root, then requires the iv and msg children before it calls the private
 * constructor. The first child that cannot be found produces a NullPointerException naming its ID.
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

public final class StatelayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * emptyLayout refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private StatelayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView iv, @NonNull TextView msg) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. A true
    // attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.statelayout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelayoutEmptyBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root of another type throws ClassCastException even when
    // iv and msg exist.
    ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

    ImageView iv;
    TextView msg;
    int id;
    // The labeled block keeps id on the ID being checked. If msg is absent, id is R.id.msg when
    // the break reaches the throw below.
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

      // The cast repeats the one above on the same view, so rootView and emptyLayout end up as one
      // object.
      return new StatelayoutEmptyBinding((ConstraintLayout) rootView, emptyLayout, iv, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
