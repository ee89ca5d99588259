/*
 * Gives typed field access to the views of the fragment_my_plaza_v2 layout, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id and wraps the two included sub-layouts in their own binding
 * objects. It then passes everything to the private constructor. An instance exists only when all
 * seventeen public fields are non-null; otherwise bind throws before any object is built.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.feature.family.R;
import com.zy.pelsatec.feature.family.XCollapsingToolbarLayout;
import com.zy.pelsatec.general.business.databinding.RecyclerviewPlazaItemBannerBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyPlazaV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView applyBtn;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatTextView mangerCenterTextView;

  /**
   * Binding for an included sub-layout. It is built by delegating to that class's bind on the view
   * found under the plazaHeader id.
   */
  @NonNull
  public final RecyclerviewPlazaHeaderItemBinding plazaHeader;

  /**
   * Binding for the included banner sub-layout, built from the view found under the
   * plazaItemBanner id in the same way as plazaHeader.
   */
  @NonNull
  public final RecyclerviewPlazaItemBannerBinding plazaItemBanner;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout userManagerContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * against null.
   */
  private FragmentMyPlazaV2Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView applyBtn,
      @NonNull AppCompatImageView badgeImage,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout headerContainer, @NonNull ImageView ivSearch,
      @NonNull AppCompatTextView mangerCenterTextView,
      @NonNull RecyclerviewPlazaHeaderItemBinding plazaHeader,
      @NonNull RecyclerviewPlazaItemBannerBinding plazaItemBanner, @NonNull FrameLayout root,
      @NonNull CoordinatorLayout rootLayout, @NonNull StateLayout stateLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull FrameLayout userManagerContainer, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.badgeImage = badgeImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerContainer = headerContainer;
    this.ivSearch = ivSearch;
    this.mangerCenterTextView = mangerCenterTextView;
    this.plazaHeader = plazaHeader;
    this.plazaItemBanner = plazaItemBanner;
    this.root = root;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.userManagerContainer = userManagerContainer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlazaV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlazaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies layout
    // params, but the call returns the layout's own root rather than the parent. bind needs that
    // root, because it casts it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_my_plaza_v2, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and the first absent one decides the error. If both
   * title and toolbar are missing, the message names title. A view with the right id but another
   * class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentMyPlazaV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labeled block to the shared error path. id is assigned
    // before every lookup, so after the break it still holds the id that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      AppCompatTextView applyBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = (XCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mangerCenterTextView;
      AppCompatTextView mangerCenterTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mangerCenterTextView == null) {
        break missingId;
      }

      id = R.id.plazaHeader;
      // Kept as a plain View because the nested binding class, not this one, knows the structure
      // of the included layout.
      View plazaHeader = ViewBindings.findChildViewById(rootView, id);
      if (plazaHeader == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, so that class's own rules decide whether the
      // included layout is complete.
      RecyclerviewPlazaHeaderItemBinding binding_plazaHeader = RecyclerviewPlazaHeaderItemBinding.bind(plazaHeader);

      id = R.id.plazaItemBanner;
      View plazaItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (plazaItemBanner == null) {
        break missingId;
      }
      RecyclerviewPlazaItemBannerBinding binding_plazaItemBanner = RecyclerviewPlazaItemBannerBinding.bind(plazaItemBanner);

      // Taken from rootView without a lookup. If rootView is not a FrameLayout but the nine
      // earlier lookups succeed, this cast throws ClassCastException rather than a missing-id
      // error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.root_layout;
      CoordinatorLayout rootLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userManagerContainer;
      FrameLayout userManagerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userManagerContainer == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentMyPlazaV2Binding((FrameLayout) rootView, appBarLayout, applyBtn,
          badgeImage, collapsingToolbarLayout, headerContainer, ivSearch, mangerCenterTextView,
          binding_plazaHeader, binding_plazaItemBanner, root, rootLayout, stateLayout, tabLayout,
          title, toolbar, userManagerContainer, viewPager2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces the missing view at bind time instead of leaving a null in a field
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
