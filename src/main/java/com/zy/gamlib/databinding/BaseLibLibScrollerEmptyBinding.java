/*
 * Binds the base_lib_lib_scroller_empty layout, a ConstraintLayout root holding an image and a
 * message, to typed fields. inflate turns the layout into views and bind resolves the two
 * children, throwing if either is absent. A caller that already has the tree can call bind
 * directly.
 */
package com.zy.gamlib.databinding;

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

import com.zy.gamlib.R;

public final class BaseLibLibScrollerEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private BaseLibLibScrollerEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static BaseLibLibScrollerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibLibScrollerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added by hand, so a null parent is fine only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.base_lib_lib_scroller_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibLibScrollerEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before the child lookups, so a root of the wrong type fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only when iv was found. If both children are missing, the exception names iv, not
      // msg.
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      return new BaseLibLibScrollerEmptyBinding((ConstraintLayout) rootView, emptyLayout, iv,
          msg);
    }
    // getResourceName turns the failing id into a readable name, and the NullPointerException
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
