/*
 * Binds the fragment_gift_wall layout, exposing its ConstraintLayout root and the single
 * RecyclerView it requires. Callers inflate through either inflate overload or pass an existing
 * tree to bind. If the RecyclerView id is absent, bind throws a NullPointerException naming it
 * instead of returning a binding.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class FragmentGiftWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ryGiftWall;

  private FragmentGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ryGiftWall) {
    this.rootView = rootView;
    this.ryGiftWall = ryGiftWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, when asked for,
    // is done by addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftWallBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ryGiftWall;
      RecyclerView ryGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (ryGiftWall == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here, after
      // the RecyclerView lookup has already succeeded.
      return new FragmentGiftWallBinding((ConstraintLayout) rootView, ryGiftWall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
