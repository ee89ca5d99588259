/*
 * Binds the affinity_memory_record layout, whose root must be a ConstraintLayout, to its single
 * required child, the RecyclerView rv_memory. Both inflate overloads end in bind, the only caller
 * of the private constructor, so an instance always has rvMemory set.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AffinityMemoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMemory;

  private AffinityMemoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMemory) {
    this.rootView = rootView;
    this.rvMemory = rvMemory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffinityMemoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so bind always sees the layout root; attachToParent
   * true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static AffinityMemoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.affinity_memory_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffinityMemoryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With a single lookup, rv_memory is the only id this can report; a view with that id of
    // another type throws a ClassCastException instead.
    missingId: {
      id = R.id.rv_memory;
      RecyclerView rvMemory = ViewBindings.findChildViewById(rootView, id);
      if (rvMemory == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new AffinityMemoryRecordBinding((ConstraintLayout) rootView, rvMemory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
