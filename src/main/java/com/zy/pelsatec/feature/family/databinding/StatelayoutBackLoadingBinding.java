/*
 * Wraps an inflated statelayout_back_loading layout, whose root is a FrameLayout, and exposes its
 * back image and message text views. Both inflate overloads inflate the layout and end in bind,
 * which throws naming the first required id it cannot find.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor makes bind the only factory, and the fields are final once set.
 */
public final class StatelayoutBackLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView tvMessage;

  private StatelayoutBackLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelayoutBackLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelayoutBackLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens at most once, in the next
    // step.
    View root = inflater.inflate(R.layout.statelayout_back_loading, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelayoutBackLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break leaves id on the view that could not be found.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is named tvMessage.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed, so a non-FrameLayout root throws
      // ClassCastException here.
      return new StatelayoutBackLoadingBinding((FrameLayout) rootView, backIv, tvMessage);
    }
    // For example, an absent backIv view gives a message ending in its package:id/backIv resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
