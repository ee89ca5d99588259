/*
 * Binds the item_affinity_advantage layout: a ConstraintLayout root holding four image views and
 * one text view, exposed as final fields after a single lookup. inflate builds the view tree and
 * delegates to bind. bind checks every child in a fixed order and either returns a fully populated
 * binding or throws, so callers never hold a binding with a null view.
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

public final class ItemAffinityAdvantageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdvantage1;

  @NonNull
  public final ImageView ivAdvantage2;

  @NonNull
  public final ImageView ivAdvantage3;

  @NonNull
  public final ImageView ivAdvantage4;

  @NonNull
  public final TextView tvAdvantage;

  private ItemAffinityAdvantageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvantage1, @NonNull ImageView ivAdvantage2,
      @NonNull ImageView ivAdvantage3, @NonNull ImageView ivAdvantage4,
      @NonNull TextView tvAdvantage) {
    this.rootView = rootView;
    this.ivAdvantage1 = ivAdvantage1;
    this.ivAdvantage2 = ivAdvantage2;
    this.ivAdvantage3 = ivAdvantage3;
    this.ivAdvantage4 = ivAdvantage4;
    this.tvAdvantage = tvAdvantage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_affinity_advantage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityAdvantageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for in id before the lookup, so a break leaves
    // id naming the first missing view, and later ids are never checked. Example: if
    // iv_advantage_3 is absent, the first two lookups succeed and the block exits with id ==
    // R.id.iv_advantage_3.
    missingId: {
      id = R.id.iv_advantage_1;
      ImageView ivAdvantage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage1 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_2;
      ImageView ivAdvantage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage2 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_3;
      ImageView ivAdvantage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage3 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_4;
      ImageView ivAdvantage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage4 == null) {
        break missingId;
      }

      id = R.id.tv_advantage;
      TextView tvAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantage == null) {
        break missingId;
      }

      return new ItemAffinityAdvantageBinding((ConstraintLayout) rootView, ivAdvantage1,
          ivAdvantage2, ivAdvantage3, ivAdvantage4, tvAdvantage);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
