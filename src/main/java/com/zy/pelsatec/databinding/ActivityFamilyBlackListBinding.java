/*
 * Binds the activity_family_black_list layout, whose two required children are both included
 * layouts, each wrapped in its own nested binding. inflate creates the tree and hands it to bind,
 * which finds each include by id, binds it, and only then builds the instance. The root is exposed
 * as a LinearLayoutCompat.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ActivityFamilyBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding over an included pager layout; its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CommonRecyclerviewPagerBinding commonPager;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityFamilyBlackListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonRecyclerviewPagerBinding commonPager, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.commonPager = commonPager;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-bind path as the single-argument overload, which passes a null parent
    // and false.
    View root = inflater.inflate(R.layout.activity_family_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyBlackListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // Binding the include here can throw for a view missing inside the pager layout, before the
      // toolBar id is even checked.
      CommonRecyclerviewPagerBinding binding_commonPager = CommonRecyclerviewPagerBinding.bind(commonPager);

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityFamilyBlackListBinding((LinearLayoutCompat) rootView, binding_commonPager,
          binding_toolBar);
    }
    // Reached only through a break above; id names whichever of the two includes was absent,
    // checking commonPager first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
