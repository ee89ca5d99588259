/*
 * Binds the activity_crystal_detail layout to typed fields under a LinearLayout root. The fields
 * are a filter panel, two RecyclerViews, a pull-to-refresh container, a toolbar view and a mask
 * view. inflate builds the tree and hands it to bind, which resolves each child by ID and throws
 * when any one is absent. A constructed instance therefore never holds a null field.
 */
package com.zy.pelsatec.feature.income.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.income.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCrystalDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clFilterDialog;

  public final RecyclerView incomeRv;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvFilterType;

  /**
   * toolBar and vMask are typed as plain View and bind applies no cast to them, so a view of any
   * class with that ID is accepted.
   */
  public final View toolBar;

  public final View vMask;

  private ActivityCrystalDetailBinding(LinearLayout rootView,
      ConstraintLayout clFilterDialog, RecyclerView incomeRv,
      SmartRefreshLayout refreshLayout, RecyclerView rvFilterType,
      View toolBar, View vMask) {
    this.rootView = rootView;
    this.clFilterDialog = clFilterDialog;
    this.incomeRv = incomeRv;
    this.refreshLayout = refreshLayout;
    this.rvFilterType = rvFilterType;
    this.toolBar = toolBar;
    this.vMask = vMask;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCrystalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the returned view is the layout's own root, which
   * bind needs, and is then added by hand. attachToParent true requires a non-null parent, or
   * addView throws.
   */
  public static ActivityCrystalDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crystal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCrystalDetailBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing child. For
    // example, if cl_filter_dialog and income_rv exist but refreshLayout does not, id equals
    // R.id.refreshLayout and rv_filter_type, toolBar and v_mask are never searched.
    missingId: {
      id = R.id.cl_filter_dialog;
      // A child that matches the ID but is of another class fails at this cast with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout clFilterDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFilterDialog == null) {
        break missingId;
      }

      id = R.id.income_rv;
      RecyclerView incomeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (incomeRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter_type;
      RecyclerView rvFilterType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilterType == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityCrystalDetailBinding((LinearLayout) rootView, clFilterDialog, incomeRv,
          refreshLayout, rvFilterType, toolBar, vMask);
    }
    // The unmatched ID is turned into its resource name so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
