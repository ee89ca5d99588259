/*
 * inflate creates the tree and delegates to bind, so the private constructor runs only after bind
 * has found both views. Callers then read progressBar and tvProgress directly and reach the
 * LinearLayout root through getRoot().
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handle to R.layout.zentetec_dialog_horizontal_progress; requires both the progress indicator
 * and its text view under a LinearLayout root.
 */
public final class ZentetecDialogHorizontalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvProgress;

  private ZentetecDialogHorizontalProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecDialogHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must add getRoot() to a container, which then
    // supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecDialogHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from it
    // without adding the root. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.zentetec_dialog_horizontal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the constructor call, so a root of another type
   * passes the lookups and then throws ClassCastException.
   */
  @NonNull
  public static ZentetecDialogHorizontalProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ZentetecDialogHorizontalProgressBinding((LinearLayout) rootView, progressBar,
          tvProgress);
    }
    // Example: if progressBar is found but tvProgress is not, id still holds R.id.tvProgress, and
    // the message names it in package:id/tvProgress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
