/*
 * Binds the recyclerview_plaza_item_banner layout, whose only looked-up child is a Banner. The
 * inflate overloads feed their root into bind, which finds the banner by ID and throws if it is
 * absent. Both the private rootView and the public root field hold the same ConstraintLayout.
 */
package com.zy.pelsatec.general.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zy.pelsatec.general.business.R;

public final class RecyclerviewPlazaItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * root is the same object as rootView, so callers can reach the root either as this field or
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private RecyclerviewPlazaItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.banner = banner;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewPlazaItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewPlazaItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root; addView then attaches it only
    // when asked, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.recyclerview_plaza_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPlazaItemBannerBinding bind(@NonNull View rootView) {
    Banner banner;
    int id;
    missingId: {
      id = R.id.banner;
      // If no banner ID exists below rootView, the lookup yields null, and the break leads to an
      // exception naming that ID.
      banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This cast and the one in the constructor call act on one view. A non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RecyclerviewPlazaItemBannerBinding((ConstraintLayout) rootView, banner, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
