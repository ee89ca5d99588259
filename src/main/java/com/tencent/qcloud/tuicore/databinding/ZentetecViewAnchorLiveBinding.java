/*
 * Gives typed access to the level icon and level text of one layout. Both inflate overloads end in
 * bind, which can also take a view inflated elsewhere. bind checks ivLevel and then tvLevel, and
 * builds the holder only if both exist; otherwise it throws with the first missing id.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.R;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * Holds the views of layout zentetec_view_anchor_live; both level views are required and the root
 * must be a ConstraintLayout.
 */
public final class ZentetecViewAnchorLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RadiusTextView tvLevel;

  private ZentetecViewAnchorLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevel, @NonNull RadiusTextView tvLevel) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecViewAnchorLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecViewAnchorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation and attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.zentetec_view_anchor_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecViewAnchorLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RadiusTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, not with
      // the missing-view message.
      return new ZentetecViewAnchorLiveBinding((ConstraintLayout) rootView, ivLevel, tvLevel);
    }
    // If ivLevel is found but tvLevel is not, id still holds tvLevel's id, so the message reports
    // tvLevel's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
