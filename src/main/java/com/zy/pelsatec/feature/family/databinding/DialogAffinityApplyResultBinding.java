/*
 * Gives typed access to the views of the dialog_affinity_apply_result layout, including an
 * AnimView and an SVGAImageView from the imported animation libraries. The inflate overloads build
 * the tree, and bind fills ten fields by id lookup. clMatch is not looked up; it is taken from the
 * root itself. bind returns a binding only if every lookup succeeds and otherwise throws, naming
 * the first absent id.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.base.view.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAffinityApplyResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clMatch.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * This is the root view, not a child: bind assigns it by casting rootView, so it needs no id of
   * its own.
   */
  @NonNull
  public final ConstraintLayout clMatch;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final SVGAImageView svg;

  @NonNull
  public final TextView tvAffinityRelationBg;

  @NonNull
  public final TextView tvGotoCheck;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTips;

  private DialogAffinityApplyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clMatch, @NonNull AvatarPanel headLeft,
      @NonNull AvatarPanel headRight, @NonNull ImageView ivRefuse, @NonNull SVGAImageView svg,
      @NonNull TextView tvAffinityRelationBg, @NonNull TextView tvGotoCheck,
      @NonNull TextView tvHint, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.animView = animView;
    this.clBg = clBg;
    this.clMatch = clMatch;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivRefuse = ivRefuse;
    this.svg = svg;
    this.tvAffinityRelationBg = tvAffinityRelationBg;
    this.tvGotoCheck = tvGotoCheck;
    this.tvHint = tvHint;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAffinityApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffinityApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. The parent, if given, only shapes the layout
    // params, and addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_affinity_apply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffinityApplyResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.animView;
      AnimView animView = (AnimView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // This cast sits between lookups and does not touch id. If animView and cl_bg are found but
      // the root is not a ConstraintLayout, bind throws ClassCastException here rather than a
      // missing-view error.
      ConstraintLayout clMatch = (ConstraintLayout) rootView;

      // The remaining lookups run in field order. For example, a missing iv_refuse ends the block
      // with id equal to R.id.iv_refuse, and svg and the text views are never searched.
      id = R.id.head_left;
      AvatarPanel headLeft = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_refuse;
      ImageView ivRefuse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      id = R.id.svg;
      SVGAImageView svg = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svg == null) {
        break missingId;
      }

      id = R.id.tv_affinity_relation_bg;
      TextView tvAffinityRelationBg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAffinityRelationBg == null) {
        break missingId;
      }

      id = R.id.tv_goto_check;
      TextView tvGotoCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCheck == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogAffinityApplyResultBinding((ConstraintLayout) rootView, animView, clBg,
          clMatch, headLeft, headRight, ivRefuse, svg, tvAffinityRelationBg, tvGotoCheck, tvHint,
          tvTips);
    }
    // Turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
