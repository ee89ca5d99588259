/*
 * Binds one item layout with a FrameLayout root to the single FateView it must contain. Both
 * inflate overloads create the tree and call bind, which finds the view by id and returns a
 * binding holding it. If the view is absent, bind throws a NullPointerException naming the
 * fateView id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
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
    // The parent, when given, only supplies layout params here. Adding is done below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_fate_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFateTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.fateView;
      FateView fateView = ViewBindings.findChildViewById(rootView, id);
      if (fateView == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a FrameLayout; otherwise this throws
      // ClassCastException.
      return new ItemMainFateTopBinding((FrameLayout) rootView, fateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
