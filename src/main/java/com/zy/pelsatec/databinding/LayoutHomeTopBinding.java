/*
 * Wraps the home top layout so callers reach its banner and circle indicator as typed fields
 * instead of repeated id lookups. Both inflate overloads create the view tree and hand it to bind,
 * which is also the entry point for a tree inflated elsewhere. bind checks the required children
 * in a fixed order and stops at the first one it cannot find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.R;

/**
 * A view binding class for the resource {@code layout/layout_home_top} layout file.
 */
public final class LayoutHomeTopBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Banner banner;
  @NonNull public final CircleIndicator indicatorView;

  private LayoutHomeTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator indicatorView) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, so passing
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each lookup sets id before searching, so on a break id names the first missing view. With
    // banner present and indicatorView absent, the error names indicatorView.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      CircleIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new LayoutHomeTopBinding((LinearLayout) rootView, banner, indicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
