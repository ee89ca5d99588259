/*
 * Exposes the views of the family_recommend_item layout, including a nested binding for the plaza
 * section. bind first finds the plaza view and wraps it with
 * UniversalPlazaRecommendItemBinding.bind, then checks five more ids in order. The first absent id
 * ends the search and is named in a NullPointerException. The result holds that nested binding in
 * place of the raw plaza view, so callers reach plaza's inner views through it.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.family.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FamilyRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view; it is built in bind from the view found under the plaza id.
   */
  @NonNull
  public final UniversalPlazaRecommendItemBinding plaza;

  @NonNull
  public final AppCompatTextView title0;

  /**
   * title1 and title2 must be GradientTextView instances in the layout, unlike title0, or their
   * assignments in bind throw ClassCastException.
   */
  @NonNull
  public final GradientTextView title1;

  @NonNull
  public final GradientTextView title2;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final TextView tvOutTip;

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
    View root = inflater.inflate(R.layout.family_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRecommendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.plaza;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View plaza = ViewBindings.findChildViewById(rootView, id);
      if (plaza == null) {
        break missingId;
      }
      // Built before the title lookups, so this call has already run even when a later id turns
      // out to be absent and the whole bind throws.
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

      // Last check in the chain; if titleContainer is absent, tvOutTip is never looked up and the
      // message names titleContainer.
      id = R.id.tvOutTip;
      TextView tvOutTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTip == null) {
        break missingId;
      }

      // Passes the nested binding, not the plaza view, as the second argument; the root cast here
      // is the final step that can fail.
      return new FamilyRecommendItemBinding((ConstraintLayout) rootView, binding_plaza, title0,
          title1, title2, titleContainer, tvOutTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
