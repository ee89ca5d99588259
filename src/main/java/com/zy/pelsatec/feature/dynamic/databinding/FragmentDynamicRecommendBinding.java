/*
 * Wraps the fragment_dynamic_recommend layout, a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout somewhere among its descendants. inflate builds the tree and hands its root
 * to bind, which finds both children in a fixed order and stops at the first one absent. The
 * resulting binding keeps the root for getRoot and exposes the two children as final fields.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDynamicRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dynamicRv;

  /**
   * Found by lookup, unlike bindings whose root is the refresh layout, so this is a different
   * object from the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDynamicRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dynamicRv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.dynamicRv = dynamicRv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps bind's argument the layout root; addView then attaches it when
    // asked.
    View root = inflater.inflate(R.layout.fragment_dynamic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Lookups run in field order, so when both IDs are absent the exception names dynamic_rv, the
    // first one checked.
    missingId: {
      id = R.id.dynamic_rv;
      RecyclerView dynamicRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRv == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, on a break, it always names the view that
      // was just missed.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDynamicRecommendBinding((ConstraintLayout) rootView, dynamicRv,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
