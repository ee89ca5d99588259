/*
 * Gives typed access to the three required descendant views of the activity_label_layout layout,
 * whose root must be a ConstraintLayout. Either inflate overload passes the inflated root to bind,
 * which throws naming the first id it cannot find and otherwise builds the binding.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.widgets.MineItemView;

public final class ActivityLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MineItemView comes from another project package; the layout element with this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final MineItemView addItemView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any view class with the title id is accepted.
   */
  @NonNull
  public final View title;

  private ActivityLabelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineItemView addItemView, @NonNull RecyclerView recyclerView, @NonNull View title) {
    this.rootView = rootView;
    this.addItemView = addItemView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout root; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.addItemView;
      MineItemView addItemView = ViewBindings.findChildViewById(rootView, id);
      if (addItemView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActivityLabelLayoutBinding((ConstraintLayout) rootView, addItemView, recyclerView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
