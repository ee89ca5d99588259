/*
 * Binds the expenditure-details layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the list, the refresh container and
 * the toolbar by id and stores them in one immutable holder. bind can also be called alone on a
 * tree inflated elsewhere. Both paths run the same checks, so a layout without any of the three
 * ids fails when the binding is created, not when a field is first used.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.feature.recharge.R;

public final class ActivityExpenditureDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView expenditureListRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as a plain View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View toolBar;

  private ActivityExpenditureDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView expenditureListRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View toolBar) {
    this.rootView = rootView;
    this.expenditureListRv = expenditureListRv;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenditureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenditureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent is used only to build the root's
    // layout params, and the addView below does the attaching. Passing true with a null parent
    // throws a NullPointerException at that addView.
    View root = inflater.inflate(R.layout.activity_expenditure_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenditureDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.expenditure_list_rv;
      RecyclerView expenditureListRv = ViewBindings.findChildViewById(rootView, id);
      if (expenditureListRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityExpenditureDetailsBinding((LinearLayout) rootView, expenditureListRv,
          refreshLayout, toolBar);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbar is reported as a
    // message ending in ":id/toolBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
