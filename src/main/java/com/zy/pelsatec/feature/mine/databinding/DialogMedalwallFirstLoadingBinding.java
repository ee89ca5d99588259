/*
 * Maps the dialog_medalwall_first_loading layout, whose root is a FrameLayout, onto seven typed
 * view fields: three images, a nested container, a text label and two plain views. The inflate
 * overloads build the tree and pass its root to bind. bind resolves each child by id, throws at
 * the first one that is absent, and otherwise builds the instance through the private constructor.
 * The fields are public and final, so code holding the binding reads and changes these views
 * directly, and getRoot hands the FrameLayout to whatever shows it.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.pelsatec.feature.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMedalwallFirstLoadingBinding implements ViewBinding {
  /**
   * The whole inflated tree. It is kept separate from layoutProgressContainer, which is a
   * different FrameLayout found by id inside it.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView ivLoadingBg;

  @NonNull public final ImageView ivLoadingCenter;

  @NonNull public final ImageView ivProgressStar;

  /**
   * A FrameLayout child that holds its own views. It is looked up by id like the other fields, so
   * the layout must give it exactly this id.
   */
  @NonNull public final FrameLayout layoutProgressContainer;

  @NonNull public final TextView tvLoadingText;

  /**
   * Held only as a View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull public final View viewProgressBg;

  @NonNull public final View viewProgressFill;

  private DialogMedalwallFirstLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoadingBg, @NonNull ImageView ivLoadingCenter,
      @NonNull ImageView ivProgressStar, @NonNull FrameLayout layoutProgressContainer,
      @NonNull TextView tvLoadingText, @NonNull View viewProgressBg,
      @NonNull View viewProgressFill) {
    this.rootView = rootView;
    this.ivLoadingBg = ivLoadingBg;
    this.ivLoadingCenter = ivLoadingCenter;
    this.ivProgressStar = ivProgressStar;
    this.layoutProgressContainer = layoutProgressContainer;
    this.tvLoadingText = tvLoadingText;
    this.viewProgressBg = viewProgressBg;
    this.viewProgressFill = viewProgressFill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalwallFirstLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a caller with no container: there is no parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalwallFirstLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; the optional
    // attach below uses that root. With attachToParent true and a null parent, addView cannot be
    // reached on a real container.
    View root = inflater.inflate(R.layout.dialog_medalwall_first_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalwallFirstLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_loading_bg;
      ImageView ivLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingBg == null) {
        break missingId;
      }

      id = R.id.iv_loading_center;
      ImageView ivLoadingCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingCenter == null) {
        break missingId;
      }

      id = R.id.iv_progress_star;
      ImageView ivProgressStar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressStar == null) {
        break missingId;
      }

      id = R.id.layout_progress_container;
      // The lookup casts to the receiving type, so the view with this id must be a FrameLayout or
      // a subclass of it. Otherwise the assignment fails with ClassCastException instead of
      // reporting a missing id.
      FrameLayout layoutProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressContainer == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.view_progress_bg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      id = R.id.view_progress_fill;
      View viewProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFill == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout root
      // to be a FrameLayout.
      return new DialogMedalwallFirstLoadingBinding((FrameLayout) rootView, ivLoadingBg,
          ivLoadingCenter, ivProgressStar, layoutProgressContainer, tvLoadingText, viewProgressBg,
          viewProgressFill);
    }
    // getResourceName turns the failing id into its package:type/entry name so the exception says
    // which view is missing. An id that is not a known resource would make this call throw a
    // resource-not-found error instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
