/*
 * Wraps the plaza screen layout, whose root is a FrameLayout, and exposes its toolbar, tab, pager,
 * state and header views as final fields. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or they call bind directly on a view they already hold. bind
 * looks up each required child by ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. Two fields hold nested bindings for included layouts
 * rather than plain views, and the instance keeps no other state.
 */
package com.zy.pelsatec.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.family.XCollapsingToolbarLayout;

public final class FragmentMyPlazaV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of any other type
   * fails with ClassCastException.
   */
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
   * Binding for the included header layout. It is built by passing the found include root to that
   * binding's own bind, so the header's child views are reached through this field rather than
   * directly.
   */
  @NonNull
  public final RecyclerviewPlazaHeaderItemBinding plazaHeader;

  @NonNull
  public final RecyclerviewPlazaItemBannerBinding plazaItemBanner;

  /**
   * Refers to the same FrameLayout as rootView. It is exposed publicly, while rootView is reached
   * through getRoot.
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
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private FragmentMyPlazaV2Binding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatTextView applyBtn, @NonNull AppCompatImageView badgeImage,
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

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentMyPlazaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlazaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_my_plaza_v2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlazaV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each break missingId leaves this block with id still holding the last ID tried, and the
    // return inside is reached only when every lookup succeeded. For example, if tabLayout is
    // absent, the remaining lookups are skipped and R.id.tabLayout's name is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      AppCompatTextView applyBtn = ViewBindings.findChildViewById(rootView, R.id.applyBtn);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.badgeImage);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar_layout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.headerContainer);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mangerCenterTextView;
      AppCompatTextView mangerCenterTextView = ViewBindings.findChildViewById(rootView, R.id.mangerCenterTextView);
      if (mangerCenterTextView == null) {
        break missingId;
      }

      id = R.id.plazaHeader;
      // Found as a plain View because it is the root of an included layout. The nested binding is
      // created right after the null check, so the header's own bind runs before the later lookups
      // here.
      View plazaHeader = ViewBindings.findChildViewById(rootView, R.id.plazaHeader);
      if (plazaHeader == null) {
        break missingId;
      }
      RecyclerviewPlazaHeaderItemBinding binding_plazaHeader = RecyclerviewPlazaHeaderItemBinding.bind(plazaHeader);

      id = R.id.plazaItemBanner;
      View plazaItemBanner = ViewBindings.findChildViewById(rootView, R.id.plazaItemBanner);
      if (plazaItemBanner == null) {
        break missingId;
      }
      RecyclerviewPlazaItemBannerBinding binding_plazaItemBanner = RecyclerviewPlazaItemBannerBinding.bind(plazaItemBanner);

      // Taken from the passed view itself with no lookup, so it needs no ID and cannot trigger the
      // missing-view branch.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, R.id.stateLayout);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userManagerContainer;
      FrameLayout userManagerContainer = ViewBindings.findChildViewById(rootView, R.id.userManagerContainer);
      if (userManagerContainer == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, R.id.viewPager2);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentMyPlazaV2Binding((FrameLayout) rootView, appBarLayout, applyBtn,
          badgeImage, collapsingToolbarLayout, headerContainer, ivSearch, mangerCenterTextView,
          binding_plazaHeader, binding_plazaItemBanner, root, rootLayout, stateLayout, tabLayout,
          title, toolbar, userManagerContainer, viewPager2);
    }
    // getResourceName gives the ID in its package:type/entry form, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
