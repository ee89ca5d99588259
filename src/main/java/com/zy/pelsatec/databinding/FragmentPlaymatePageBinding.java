/*
 * Holds typed references to the views of the fragment_playmate_page layout so callers reach them
 * without repeated lookups. inflate builds the tree from the layout and hands it to bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves eight required children in a
 * fixed order, and the root must be a ConstraintLayout. The first child that cannot be found stops
 * the search and is reported by its resource name in a NullPointerException, so a returned binding
 * has every field non-null.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.R;

public final class FragmentPlaymatePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final TextView tvAffinity;

  @NonNull
  public final TextView tvFreeApply;

  @NonNull
  public final TextView tvPlaymate;

  @NonNull
  public final View viewPlaymateBg;

  @NonNull
  public final ViewPager2 vpPlaymate;

  private FragmentPlaymatePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTabBg, @NonNull ImageView ivTabSelect,
      @NonNull TextSwitcher textSwitcher, @NonNull TextView tvAffinity,
      @NonNull TextView tvFreeApply, @NonNull TextView tvPlaymate, @NonNull View viewPlaymateBg,
      @NonNull ViewPager2 vpPlaymate) {
    this.rootView = rootView;
    this.ivTabBg = ivTabBg;
    this.ivTabSelect = ivTabSelect;
    this.textSwitcher = textSwitcher;
    this.tvAffinity = tvAffinity;
    this.tvFreeApply = tvFreeApply;
    this.tvPlaymate = tvPlaymate;
    this.viewPlaymateBg = viewPlaymateBg;
    this.vpPlaymate = vpPlaymate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaymatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaymatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are resolved against it; attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_playmate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaymatePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and that order decides which id is reported
      // when several views are missing: if both tv_affinity and vp_playmate are absent, the error
      // names tv_affinity because the block exits at its check.
      id = R.id.iv_tab_bg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_affinity;
      TextView tvAffinity = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity == null) {
        break missingId;
      }

      id = R.id.tv_free_apply;
      TextView tvFreeApply = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeApply == null) {
        break missingId;
      }

      id = R.id.tv_playmate;
      TextView tvPlaymate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaymate == null) {
        break missingId;
      }

      id = R.id.view_playmate_bg;
      // Declared as a plain View, so any widget type carrying view_playmate_bg satisfies this
      // lookup.
      View viewPlaymateBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaymateBg == null) {
        break missingId;
      }

      id = R.id.vp_playmate;
      ViewPager2 vpPlaymate = ViewBindings.findChildViewById(rootView, id);
      if (vpPlaymate == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentPlaymatePageBinding((ConstraintLayout) rootView, ivTabBg, ivTabSelect,
          textSwitcher, tvAffinity, tvFreeApply, tvPlaymate, viewPlaymateBg, vpPlaymate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
