/*
 * Binds the live noble seats header layout, exposing two RadiusTextView children, an image view
 * and a recycler view as fields. Each inflate overload builds the tree under a ConstraintLayout
 * root and passes it to bind. bind resolves the four children by id in order and stops at the
 * first gap. A binding exists only when all four views were found, so none of its fields are null.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;

/**
 * A view binding class for the resource {@code layout/layout_live_noble_seats_header} layout file.
 */
public final class LayoutLiveNobleSeatsHeaderBinding implements ViewBinding {
  /**
   * Unlike the other layouts in this package, the root is a ConstraintLayout. bind casts the
   * passed view to that type, so a different root type fails with a ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final RadiusTextView bgView;
  @NonNull public final ImageView imageView1;
  @NonNull public final RadiusTextView nobleBtn;
  @NonNull public final RecyclerView nobleRcv;

  private LayoutLiveNobleSeatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView imageView1,
      @NonNull RadiusTextView nobleBtn, @NonNull RecyclerView nobleRcv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imageView1 = imageView1;
    this.nobleBtn = nobleBtn;
    this.nobleRcv = nobleRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNobleSeatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNobleSeatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params suited to it, while the attach flag is
    // handled separately just below.
    View root = inflater.inflate(R.layout.layout_live_noble_seats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNobleSeatsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // The lookups run bgView, imageView1, nobleBtn, then nobleRcv. If imageView1 and nobleRcv
      // are both missing, the block stops at imageView1 and the message names only that id.
      id = R.id.bgView;
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.nobleBtn;
      RadiusTextView nobleBtn = ViewBindings.findChildViewById(rootView, id);
      if (nobleBtn == null) {
        break missingId;
      }

      id = R.id.nobleRcv;
      RecyclerView nobleRcv = ViewBindings.findChildViewById(rootView, id);
      if (nobleRcv == null) {
        break missingId;
      }

      return new LayoutLiveNobleSeatsHeaderBinding((ConstraintLayout) rootView, bgView, imageView1,
          nobleBtn, nobleRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
