/*
 * Binds the item_live_insert_program layout: a ConstraintLayout root, an ImageView, a TextView and
 * a RadiusTextView stored in a field named view. Both inflate methods lead to bind, which finds
 * ivRemove, tvName and view in that order and throws on the first id it cannot resolve.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Реализация для вёрстки item_live_insert_program.xml */
public final class ItemLiveInsertProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as the RadiusTextView from com.zy.gamlib.widgets and looked up by R.id.view.
   */
  @NonNull
  public final RadiusTextView view;

  private ItemLiveInsertProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRemove, @NonNull TextView tvName, @NonNull RadiusTextView view) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveInsertProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveInsertProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, but the inflater does not attach the root. addView does
    // that only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_insert_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveInsertProgramBinding bind(@NonNull View rootView) {
    int id;
    // If ivRemove is found but tvName is not, id holds R.id.tvName when the block exits. The
    // message then names tvName, and view is never searched.
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      RadiusTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, otherwise this throws ClassCastException.
      return new ItemLiveInsertProgramBinding((ConstraintLayout) rootView, ivRemove, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
