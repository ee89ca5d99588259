/*
 * Binds item_affinity_keepsake: a ConstraintLayout root with two image views and two text views.
 * inflate builds the tree from the layout and hands it to bind. bind checks the four children in
 * order and constructs the binding only when all are present.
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

import com.zy.pelsatec.R;

public final class ItemAffinityKeepsakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKeepsakeBg;

  @NonNull
  public final ImageView ivKeepsakeIcon;

  @NonNull
  public final TextView tvKeepsakeAmount;

  @NonNull
  public final TextView tvKeepsakeName;

  private ItemAffinityKeepsakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKeepsakeBg, @NonNull ImageView ivKeepsakeIcon,
      @NonNull TextView tvKeepsakeAmount, @NonNull TextView tvKeepsakeName) {
    this.rootView = rootView;
    this.ivKeepsakeBg = ivKeepsakeBg;
    this.ivKeepsakeIcon = ivKeepsakeIcon;
    this.tvKeepsakeAmount = tvKeepsakeAmount;
    this.tvKeepsakeName = tvKeepsakeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityKeepsakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityKeepsakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it supplies layout params only and the returned
    // root is the inflated layout. addView then attaches when asked, throwing NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.item_affinity_keepsake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityKeepsakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. The labeled block lets every failure share the one throw below.
    missingId: {
      id = R.id.iv_keepsake_bg;
      ImageView ivKeepsakeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepsakeBg == null) {
        break missingId;
      }

      id = R.id.iv_keepsake_icon;
      ImageView ivKeepsakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKeepsakeIcon == null) {
        break missingId;
      }

      id = R.id.tv_keepsake_amount;
      TextView tvKeepsakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepsakeAmount == null) {
        break missingId;
      }

      id = R.id.tv_keepsake_name;
      TextView tvKeepsakeName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepsakeName == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast demands that the inflated or passed root be a
      // ConstraintLayout, else ClassCastException.
      return new ItemAffinityKeepsakeBinding((ConstraintLayout) rootView, ivKeepsakeBg,
          ivKeepsakeIcon, tvKeepsakeAmount, tvKeepsakeName);
    }
    // Example: a root lacking tv_keepsake_name passes three lookups, breaks on the fourth, and the
    // message ends in id/tv_keepsake_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
