/*
 * Holds typed references into dialog_my_affinity_and_playmate: six ImageViews, two TextViews and a
 * ViewPager2 under a ConstraintLayout root. Callers get an instance only through inflate or bind.
 * inflate builds the tree detached, attaches it on request, and defers to bind, which looks up all
 * nine ids in order and throws NullPointerException naming the first one missing. Nothing here
 * sets up the pager, tabs or click targets; the fields only expose the views to the code that
 * does.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.R;

public final class DialogMyAffinityAndPlaymateBinding implements ViewBinding {
  /**
   * Private, with getRoot as its accessor, matching the ViewBinding interface the class
   * implements.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBroadApply;

  @NonNull
  public final ImageView ivBroadRule;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final TextView tvAffinity;

  @NonNull
  public final TextView tvPlaymate;

  /**
   * Holds only the pager; an adapter and any page callbacks must be attached by the caller.
   */
  @NonNull
  public final ViewPager2 vp2Affinity;

  /**
   * bind is the only caller, and it has checked every argument for null beforehand.
   */
  private DialogMyAffinityAndPlaymateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBroadApply, @NonNull ImageView ivBroadRule, @NonNull ImageView ivClose,
      @NonNull ImageView ivDot, @NonNull ImageView ivTabBg, @NonNull ImageView ivTabSelect,
      @NonNull TextView tvAffinity, @NonNull TextView tvPlaymate, @NonNull ViewPager2 vp2Affinity) {
    this.rootView = rootView;
    this.ivBroadApply = ivBroadApply;
    this.ivBroadRule = ivBroadRule;
    this.ivClose = ivClose;
    this.ivDot = ivDot;
    this.ivTabBg = ivTabBg;
    this.ivTabSelect = ivTabSelect;
    this.tvAffinity = tvAffinity;
    this.tvPlaymate = tvPlaymate;
    this.vp2Affinity = vp2Affinity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAffinityAndPlaymateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's XML layout parameters are not applied against a
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAffinityAndPlaymateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the return value is the layout root bind expects, not parent.
    View root = inflater.inflate(R.layout.dialog_my_affinity_and_playmate, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAffinityAndPlaymateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only route to the throw below; a pass in which every
    // lookup succeeds ends at the return.
    missingId: {
      id = R.id.iv_broad_apply;
      ImageView ivBroadApply = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadApply == null) {
        break missingId;
      }

      id = R.id.iv_broad_rule;
      ImageView ivBroadRule = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadRule == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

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

      id = R.id.tv_affinity;
      TextView tvAffinity = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity == null) {
        break missingId;
      }

      id = R.id.tv_playmate;
      TextView tvPlaymate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaymate == null) {
        break missingId;
      }

      id = R.id.vp2_affinity;
      // ViewPager2 comes from androidx.viewpager2; if the layout declares another type under this
      // id, the failure is a ClassCastException here rather than the missing-id error.
      ViewPager2 vp2Affinity = ViewBindings.findChildViewById(rootView, id);
      if (vp2Affinity == null) {
        break missingId;
      }

      // The cast fails unless the inflated root is a ConstraintLayout.
      return new DialogMyAffinityAndPlaymateBinding((ConstraintLayout) rootView, ivBroadApply,
          ivBroadRule, ivClose, ivDot, ivTabBg, ivTabSelect, tvAffinity, tvPlaymate, vp2Affinity);
    }
    // Example: if only tv_playmate is missing, the first seven lookups pass, id holds
    // R.id.tv_playmate, and the message ends in id/tv_playmate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
