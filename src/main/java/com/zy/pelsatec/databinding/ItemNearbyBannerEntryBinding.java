/*
 * Wraps the item_nearby_banner_entry layout: a top-level ConstraintLayout with a single required
 * BannerView child. inflate creates the view and bind finds the banner by id, throwing if it is
 * missing.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.BannerView;

public final class ItemNearbyBannerEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView ivBanner;

  /**
   * Only bind creates instances, after finding the banner.
   */
  private ItemNearbyBannerEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyBannerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyBannerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached below only when asked.
    View root = inflater.inflate(R.layout.item_nearby_banner_entry, parent, false);
    // A null parent together with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyBannerEntryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // With a single child, the block either returns a binding or breaks with id equal to
    // R.id.ivBanner.
    missingId: {
      id = R.id.ivBanner;
      BannerView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNearbyBannerEntryBinding((ConstraintLayout) rootView, ivBanner);
    }
    // Can only be reached for ivBanner, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
