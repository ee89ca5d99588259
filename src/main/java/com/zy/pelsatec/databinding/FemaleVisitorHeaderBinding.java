/*
 * Wraps the female_visitor_header layout in a view-binding object that exposes its LinearLayout
 * root and the nested empty-state layout. inflate inflates without attaching, adds the view to the
 * parent itself when asked, and then runs bind. bind finds the child with id empty and wraps it
 * with StatelayoutEmptyBinding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.general.business.databinding.StatelayoutEmptyBinding;

public final class FemaleVisitorHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatelayoutEmptyBinding empty;

  private FemaleVisitorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull StatelayoutEmptyBinding empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FemaleVisitorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FemaleVisitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind gets the
    // layout's own root. The parent still supplies layout params, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.female_visitor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FemaleVisitorHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still naming
    // the missing view.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      StatelayoutEmptyBinding emptyBinding = StatelayoutEmptyBinding.bind(empty);

      // The root view must be a LinearLayout; any other type fails the cast.
      return new FemaleVisitorHeaderBinding((LinearLayout) rootView, emptyBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field, and names the missing view by its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
