/*
 * Binds the family recommend item layout: a root ConstraintLayout, three title text views (one
 * AppCompatTextView and two GradientTextViews), a LinearLayoutCompat, an out-tip TextView, and an
 * included layout wrapped in its own UniversalPlazaRecommendItemBinding. inflate builds the tree
 * detached, adds it to a parent only when asked, and always ends in bind. bind looks up each id in
 * a fixed order and binds the included layout as soon as it is found. It stops at the first
 * missing id with a NullPointerException that names that id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

public final class FamilyRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UniversalPlazaRecommendItemBinding plaza;

  @NonNull
  public final AppCompatTextView title0;

  @NonNull
  public final GradientTextView title1;

  @NonNull
  public final GradientTextView title2;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final TextView tvOutTip;

  /**
   * Private, so instances come only from bind, which requires every view to have been found.
   */
  private FamilyRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UniversalPlazaRecommendItemBinding plaza, @NonNull AppCompatTextView title0,
      @NonNull GradientTextView title1, @NonNull GradientTextView title2,
      @NonNull LinearLayoutCompat titleContainer, @NonNull TextView tvOutTip) {
    this.rootView = rootView;
    this.plaza = plaza;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
    this.titleContainer = titleContainer;
    this.tvOutTip = tvOutTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params suited to parent
    // without being added yet.
    View root = inflater.inflate(R.layout.family_recommend_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the failing lookup. For example,
    // a missing title1 reports the resource name of R.id.title1.
    missingId: {
      id = R.id.plaza;
      View plaza = ViewBindings.findChildViewById(rootView, id);
      if (plaza == null) {
        break missingId;
      }
      // The included root is bound immediately. If its own required views are missing, that nested
      // bind throws before the remaining ids here are checked.
      UniversalPlazaRecommendItemBinding binding_plaza = UniversalPlazaRecommendItemBinding.bind(plaza);

      id = R.id.title0;
      AppCompatTextView title0 = ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      GradientTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      GradientTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvOutTip;
      TextView tvOutTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FamilyRecommendItemBinding((ConstraintLayout) rootView, binding_plaza, title0,
          title1, title2, titleContainer, tvOutTip);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
