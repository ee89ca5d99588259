/*
 * Holds the root ConstraintLayout and five child views of the item_live_donor layout: two
 * ImageViews, a RadiusTextView and two TextViews. inflate creates the views and defers to bind,
 * which searches ids in a fixed order and throws on the first absent one. As a result, a returned
 * instance never has an unset field.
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

/** Реализация для вёрстки item_live_donor.xml */
public final class ItemLiveDonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final ImageView ivHead;

  /**
   * A RadiusTextView from com.zy.gamlib.widgets. The view at this id in the layout must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private ItemLiveDonorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuard,
      @NonNull ImageView ivHead, @NonNull RadiusTextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivGuard = ivGuard;
    this.ivHead = ivHead;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params but is not attached here. addView below does the
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDonorBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivGuard, ivHead, tvAge, tvName, tvRank. If ivHead and tvRank were both absent,
    // only ivHead would be reported, because the block is left at the first failure.
    missingId: {
      id = R.id.ivGuard;
      ImageView ivGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAge;
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemLiveDonorBinding((ConstraintLayout) rootView, ivGuard, ivHead, tvAge, tvName,
          tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
