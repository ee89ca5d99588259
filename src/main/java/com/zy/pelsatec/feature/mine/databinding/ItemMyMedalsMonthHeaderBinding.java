/*
 * Binds the item_my_medals_month_header layout, a ConstraintLayout root with a timelineNode image
 * and a tvMonthTitle label, into one object with those views as fields. An instance comes from
 * inflate, which creates the tree and delegates, or from bind on an existing view. Both views must
 * be present, or bind throws before any instance exists.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyMedalsMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView timelineNode;

  @NonNull
  public final TextView tvMonthTitle;

  private ItemMyMedalsMonthHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView timelineNode, @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.timelineNode = timelineNode;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMedalsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMedalsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_medals_month_header, parent, false);
    // With attachToParent true, parent.addView runs on the given parent, so that flag is only
    // valid together with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMedalsMonthHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timeline_node;
      ImageView timelineNode = ViewBindings.findChildViewById(rootView, id);
      if (timelineNode == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded, so neither constructor argument can be null.
      return new ItemMyMedalsMonthHeaderBinding((ConstraintLayout) rootView, timelineNode,
          tvMonthTitle);
    }
    // Only the last id assigned before the break is reported, which is the first view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
