/*
 * Binds the item_my_medals_year_header layout, a ConstraintLayout root with one tvYearTitle label,
 * and exposes that label as a field. inflate creates the tree and delegates to bind, which checks
 * that the label exists before calling the private constructor.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyMedalsYearHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvYearTitle;

  private ItemMyMedalsYearHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvYearTitle) {
    this.rootView = rootView;
    this.tvYearTitle = tvYearTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMedalsYearHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are left for whatever container adds
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMedalsYearHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_medals_year_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMedalsYearHeaderBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if takes the place of a labeled block; the error path
    // is the same.
    int id = R.id.tv_year_title;
    TextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvYearTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
    // with ClassCastException.
    return new ItemMyMedalsYearHeaderBinding((ConstraintLayout) rootView, tvYearTitle);
  }
}
