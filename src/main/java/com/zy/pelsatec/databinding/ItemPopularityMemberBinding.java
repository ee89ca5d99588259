/*
 * Binds the item_popularity_member layout, a ConstraintLayout holding an ImageView, a
 * RadiusTextView and three TextViews. inflate creates the view tree, optionally attaches it to a
 * parent, and calls bind. bind resolves ivIcon, tvAge, tvName, tvRankNum and tvRomantic in that
 * order and gives up at the first missing one. It then throws with that id's resource name, so a
 * binding always has all five views set.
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

public final class ItemPopularityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRomantic;

  private ItemPopularityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RadiusTextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvRankNum, @NonNull TextView tvRomantic) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRomantic = tvRomantic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when attachToParent
    // is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_popularity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Each lookup checks rootView's children for the id; a null result skips the remaining
      // lookups.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvRomantic;
      TextView tvRomantic = ViewBindings.findChildViewById(rootView, id);
      if (tvRomantic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ItemPopularityMemberBinding((ConstraintLayout) rootView, ivIcon, tvAge, tvName,
          tvRankNum, tvRomantic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvName and tvRomantic are both absent, id is R.id.tvName at the break, so only
    // tvName is named and tvRomantic is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
