/*
 * Binds the hall-of-fame dialog layout to three image views, either inflating the layout or
 * reusing a given root. Both inflate overloads delegate to bind, so the same missing-view check
 * applies whichever way the binding is made, and no instance exists unless all three views were
 * found.
 */
package com.zy.pelsatec.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.chat.R;

public final class DialogFragmentHallOfFameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMain;

  private DialogFragmentHallOfFameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClick, @NonNull ImageView ivClose, @NonNull ImageView ivMain) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.ivClose = ivClose;
    this.ivMain = ivMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params; whoever shows it, such as
    // a dialog, decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHallOfFameBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups go ivClick, ivClose, ivMain; the first null stops the search, so the views after
      // it are not checked.
      id = R.id.ivClick;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      return new DialogFragmentHallOfFameBinding((ConstraintLayout) rootView, ivClick, ivClose,
          ivMain);
    }
    // getResourceName yields the package, type and entry name of the failed ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
