/*
 * Binds the recyclerview_plaza_item_banner layout, whose root must be a ConstraintLayout holding a
 * Banner at R.id.banner. inflate builds the tree and calls bind, which finds the banner and reuses
 * the root for the root field. If the banner is absent, bind throws a NullPointerException naming
 * that id.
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

import com.youth.banner.Banner;
import com.zy.pelsatec.R;

public final class RecyclerviewPlazaItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Same object getRoot() returns; bind assigns the cast root view here rather than searching for
   * a child.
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
    // attachToRoot stays false so the binding wraps the layout's own root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_plaza_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewPlazaItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // A root of any other type fails this cast with a ClassCastException rather than the
      // missing-view error below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RecyclerviewPlazaItemBannerBinding((ConstraintLayout) rootView, banner, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
