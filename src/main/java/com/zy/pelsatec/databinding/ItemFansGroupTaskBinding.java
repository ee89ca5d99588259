/*
 * Holds typed references to the four views of the item_fans_group_task layout under a
 * ConstraintLayout root: an icon, two TextViews and a RadiusTextView. Every creation path goes
 * through bind, which finds each child by id. bind either returns a complete binding or throws,
 * naming the first view it could not find.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

public final class ItemFansGroupTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTaskDes;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final RadiusTextView tvTaskStatus;

  private ItemFansGroupTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTaskDes, @NonNull TextView tvTaskName,
      @NonNull RadiusTextView tvTaskStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTaskDes = tvTaskDes;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansGroupTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGroupTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. The explicit
    // addView below does the attaching and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_fans_group_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansGroupTaskBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivIcon, tvTaskDes, tvTaskName, tvTaskStatus. Because id is
    // assigned before each one, a break leaves it on the first id whose view is absent.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTaskDes;
      TextView tvTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDes == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      RadiusTextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // Reached only after all four views were found. The root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new ItemFansGroupTaskBinding((ConstraintLayout) rootView, ivIcon, tvTaskDes,
          tvTaskName, tvTaskStatus);
    }
    // Converts the remembered id into its resource name so the exception tells which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
