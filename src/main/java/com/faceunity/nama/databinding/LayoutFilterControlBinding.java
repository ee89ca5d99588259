/*
 * Binds the layout_filter_control layout: a LinearLayoutCompat root with a bottom LinearLayout, a
 * TouchStateImageView compare view, a RecyclerView and a DiscreteSeekBar. The layout is inflated
 * detached, optionally added to a parent, then passed to bind. bind looks up the four ids in order
 * and either returns with every field non-null or throws for the first missing one.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.seekbar.DiscreteSeekBar;
import com.faceunity.nama.widget.TouchStateImageView;

/**
 * A view containing a {@link LinearLayoutCompat} root and
 * a collection of subviews assigned to their corresponding IDs.
 */
public final class LayoutFilterControlBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike the LinearLayout roots of the face and body control
   * bindings, so a layout whose root is a plain LinearLayout fails the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout fytBottomView;

  @NonNull
  public final TouchStateImageView ivCompare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  private LayoutFilterControlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout fytBottomView, @NonNull TouchStateImageView ivCompare,
      @NonNull RecyclerView recyclerView, @NonNull DiscreteSeekBar seekBar) {
    this.rootView = rootView;
    this.fytBottomView = fytBottomView;
    this.ivCompare = ivCompare;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. With true the inflater would return
    // the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_filter_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // If fyt_bottom_view exists but iv_compare does not, the second check breaks with id set to
      // R.id.iv_compare, and recycler_view and seek_bar are never searched.
      id = R.id.fyt_bottom_view;
      LinearLayout fytBottomView = ViewBindings.findChildViewById(rootView, id);
      if (fytBottomView == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      TouchStateImageView ivCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root cast runs after the four lookups, so a wrong root type shows up as
      // ClassCastException only when every child id is present.
      return new LayoutFilterControlBinding((LinearLayoutCompat) rootView, fytBottomView, ivCompare,
          recyclerView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
