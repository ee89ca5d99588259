/*
 * Wraps the recommendation header layout, whose root is a LinearLayout holding a Banner and a
 * Space. bind resolves both by id after inflation and fails fast if either is absent, and getRoot
 * returns the container for insertion into a parent.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zy.gamlib.R;

public final class ItemFindHeaderRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final Space space;

  private ItemFindHeaderRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull Banner homeBanner, @NonNull Space space) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root get layout params from it without being attached
    // twice.
    View root = inflater.inflate(R.layout.item_find_header_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindHeaderRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order, banner first, so if both are missing the message names only the
    // banner's id.
    missingId: {
      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemFindHeaderRecommendBinding((LinearLayout) rootView, homeBanner, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
