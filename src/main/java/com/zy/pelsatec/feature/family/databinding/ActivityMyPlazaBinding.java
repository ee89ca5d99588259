/*
 * Binds the layout R.layout.activity_my_plaza, whose root is a CoordinatorLayout, and exposes a
 * nested CommonRecyclerviewPagerBinding, a TextView and a Toolbar. inflate builds the layout and
 * hands its root to bind. bind looks up commonPager, title and toolBar in that order and throws a
 * NullPointerException naming the first id it cannot find. Unlike the member list and plaza
 * bindings, toolBar here is held as a plain androidx Toolbar, not as a FamilyToolBarBinding.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyPlazaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonRecyclerviewPagerBinding commonPager;

  @NonNull
  public final TextView title;

  /**
   * Typed as Toolbar, so in this layout the view with id toolBar must be a Toolbar or a subclass
   * of it, otherwise the lookup assignment throws a ClassCastException.
   */
  @NonNull
  public final Toolbar toolBar;

  private ActivityMyPlazaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonRecyclerviewPagerBinding commonPager, @NonNull TextView title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.commonPager = commonPager;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below so that inflate returns the
    // root itself.
    View root = inflater.inflate(R.layout.activity_my_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlazaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The pager child is wrapped before title is checked, so a failure inside
      // CommonRecyclerviewPagerBinding.bind surfaces before a missing title is reported.
      CommonRecyclerviewPagerBinding binding_commonPager = CommonRecyclerviewPagerBinding.bind(commonPager);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMyPlazaBinding((CoordinatorLayout) rootView, binding_commonPager, title,
          toolBar);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
