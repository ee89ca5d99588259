/*
 * Binds the dialog_popularity_pannel layout, a ConstraintLayout root holding a FrameLayout
 * container, ivBack and ivFaq ImageViews, a CommonTabLayout, two TextViews and two
 * RadiusTextViews. Both inflate overloads lead into bind. bind looks up the eight children in a
 * fixed order and either passes all of them to the private constructor or throws on the first one
 * it cannot find. Callers reach the views through the public final fields, which hold the same
 * view objects as the inflated tree.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPopularityPannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by R.id.container, distinct from the root, unlike the container field of
   * DialogWatchGuideBinding.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFaq;

  /**
   * The layout must declare the view with this id as a CommonTabLayout, since bind assigns the
   * lookup result to this type.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final RadiusTextView tvLastTitle;

  @NonNull
  public final RadiusTextView tvNowTitle;

  private DialogPopularityPannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivFaq,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvClock, @NonNull TextView tvDayEnd,
      @NonNull RadiusTextView tvLastTitle, @NonNull RadiusTextView tvNowTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivFaq = ivFaq;
    this.tabLayout = tabLayout;
    this.tvClock = tvClock;
    this.tvDayEnd = tvDayEnd;
    this.tvLastTitle = tvLastTitle;
    this.tvNowTitle = tvNowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopularityPannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopularityPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's layout parameters without adding the
    // root; addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popularity_pannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopularityPannelBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the throw after the block can name it; lookups after
    // the first missing view are skipped.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findChildViewById is generic, so the assignment casts its result; a view of another type
      // under this id throws ClassCastException here instead of breaking out.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvDayEnd;
      TextView tvDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEnd == null) {
        break missingId;
      }

      id = R.id.tvLastTitle;
      RadiusTextView tvLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTitle == null) {
        break missingId;
      }

      id = R.id.tvNowTitle;
      RadiusTextView tvNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found.
      return new DialogPopularityPannelBinding((ConstraintLayout) rootView, container, ivBack,
          ivFaq, tabLayout, tvClock, tvDayEnd, tvLastTitle, tvNowTitle);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tvClock yields a
    // message ending in id/tvClock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
