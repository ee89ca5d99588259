/*
 * Binds the noble membership screen to a CoordinatorLayout root. bind finds six children by id,
 * wraps one of them, an included layout, in its own NobleItemRightOpenBinding, and stores the
 * results in final fields. Each lookup records its id first, so the first absent view ends the
 * block and is named in the thrown exception. The inflate overloads build the tree and then defer
 * entirely to bind.
 */
package com.zy.pelsatec.feature.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.feature.membership.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBusinessNobleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a view; the included layout's children are reached through
   * it.
   */
  @NonNull
  public final NobleItemRightOpenBinding cPanelInclude;

  @NonNull
  public final ImageView nobleBgIv;

  @NonNull
  public final AppCompatImageView quetionBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBusinessNobleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NobleItemRightOpenBinding cPanelInclude, @NonNull ImageView nobleBgIv,
      @NonNull AppCompatImageView quetionBtn, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cPanelInclude = cPanelInclude;
    this.nobleBgIv = nobleBgIv;
    this.quetionBtn = quetionBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root, and adding it to the
    // parent afterwards keeps the parent's layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_business_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessNobleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cPanelInclude;
      View cPanelInclude = ViewBindings.findChildViewById(rootView, id);
      if (cPanelInclude == null) {
        break missingId;
      }
      // The included root is bound right after it is found, before the remaining lookups, by
      // delegating to that class's own bind.
      NobleItemRightOpenBinding binding_cPanelInclude = NobleItemRightOpenBinding.bind(cPanelInclude);

      id = R.id.nobleBgIv;
      ImageView nobleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleBgIv == null) {
        break missingId;
      }

      id = R.id.quetionBtn;
      AppCompatImageView quetionBtn = ViewBindings.findChildViewById(rootView, id);
      if (quetionBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new ActivityBusinessNobleBinding((CoordinatorLayout) rootView,
          binding_cPanelInclude, nobleBgIv, quetionBtn, tabLayout, toolbar, viewPager);
    }
    // Only a break reaches here, with id holding the lookup that failed. For example, if tabLayout
    // and toolbar are both missing, tabLayout is reported because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
