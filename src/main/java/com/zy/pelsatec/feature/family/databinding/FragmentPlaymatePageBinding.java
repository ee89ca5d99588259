/*
 * Gives typed field access to the views of the fragment_playmate_page layout, a ConstraintLayout
 * with two images, a TextSwitcher, three text views, a plain background view and a ViewPager2.
 * inflate builds the tree and hands its root to bind. bind looks up the eight children in a fixed
 * order and returns a binding only when each one is present, so every field is non-null once
 * constructed.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.feature.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

  /**
   * Held as a plain View, so bind accepts any view class under view_playmate_bg without a cast.
   */
  @NonNull
  public final View viewPlaymateBg;

  @NonNull
  public final ViewPager2 vpPlaymate;

  /**
   * Private; bind is the only caller and has already checked all eight children against null.
   */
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
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaymatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_playmate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaymatePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view. If both
    // textSwitcher and vp_playmate are absent, textSwitcher is reported.
    missingId: {
      id = R.id.iv_tab_bg;
      ImageView ivTabBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_affinity;
      TextView tvAffinity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity == null) {
        break missingId;
      }

      id = R.id.tv_free_apply;
      TextView tvFreeApply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeApply == null) {
        break missingId;
      }

      id = R.id.tv_playmate;
      TextView tvPlaymate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaymate == null) {
        break missingId;
      }

      id = R.id.view_playmate_bg;
      // Unlike the other lookups there is no cast, so only absence can fail this step.
      View viewPlaymateBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaymateBg == null) {
        break missingId;
      }

      id = R.id.vp_playmate;
      ViewPager2 vpPlaymate = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpPlaymate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all eight children exist.
      return new FragmentPlaymatePageBinding((ConstraintLayout) rootView, ivTabBg, ivTabSelect,
          textSwitcher, tvAffinity, tvFreeApply, tvPlaymate, viewPlaymateBg, vpPlaymate);
    }
    // Builds the error from the resource name of the failing id. getResourceName throws
    // Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
