/*
 * Inflates or wraps the item_love_intention layout and exposes its one required child, a
 * LoveIntentionView, next to the ConstraintLayout root. Both inflate overloads end in bind. bind
 * either returns a binding whose fields are all set or throws, naming the child ID it could not
 * find.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.tvwall.LoveIntentionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoveIntentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoveIntentionView livView;

  private ItemLoveIntentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoveIntentionView livView) {
    this.rootView = rootView;
    this.livView = livView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_love_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveIntentionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.liv_view;
      LoveIntentionView livView = ViewBindings.findChildViewById(rootView, id);
      if (livView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new ItemLoveIntentionBinding((ConstraintLayout) rootView, livView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
