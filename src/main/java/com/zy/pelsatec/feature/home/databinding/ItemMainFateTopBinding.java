/*
 * Turns the item_main_fate_top layout into a typed holder for its views. inflate builds the view
 * tree and passes its root to bind, which finds the one required child, a FateView with id
 * fateView, and pairs it with the root. bind can also be called on a tree inflated elsewhere, as
 * long as its root is a FrameLayout; any other root type fails at the cast when the binding is
 * built.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.widgets.FateView;

public final class ItemMainFateTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FateView fateView;

  private ItemMainFateTopBinding(@NonNull FrameLayout rootView, @NonNull FateView fateView) {
    this.rootView = rootView;
    this.fateView = fateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFateTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root that parent's layout params. Passing false
    // keeps the returned view as the layout's own root, so bind searches the right tree, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_main_fate_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFateTopBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fateView;
      FateView fateView = ViewBindings.findChildViewById(rootView, id);
      if (fateView == null) {
        break missingId;
      }

      return new ItemMainFateTopBinding((FrameLayout) rootView, fateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
