/*
 * Holds typed references to the views of the statelayout_scroller_family_empty layout: its
 * ConstraintLayout root, an ImageView and a TextView. Both inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and pass the root to bind, which either builds
 * the binding or throws a NullPointerException naming the first child id it could not find.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class StatelayoutScrollerFamilyEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private StatelayoutScrollerFamilyEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ImageView iv, @NonNull TextView msg) {
    this.rootView = rootView;
    // emptyLayout is the same object as rootView, because bind passes the cast root for both.
    this.emptyLayout = emptyLayout;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelayoutScrollerFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelayoutScrollerFamilyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens separately below, so a
    // true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.statelayout_scroller_family_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelayoutScrollerFamilyEmptyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing child, e.g.
    // R.id.msg when the ImageView was found but the TextView was not.
    int id;
    missingId: {
      // The root itself is cast without a lookup, so a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      return new StatelayoutScrollerFamilyEmptyBinding((ConstraintLayout) rootView, emptyLayout, iv,
          msg);
    }
    // A missing child is reported by its resource name, for example "com.zy.pelsatec:id/msg", rather
    // than by its raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
