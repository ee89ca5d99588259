/*
 * Binds the dialog_affinity_apply_result layout to typed references for an AnimView, an SVGA image
 * view, two avatar panels, two inner ConstraintLayouts and several text views. inflate always ends
 * in bind, which looks up each child by id and throws with the id's name on the first one that is
 * missing. One field, clMatch, does not come from a lookup: it is the root itself. So the root
 * must be a ConstraintLayout, both for that field and for getRoot.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.R;

/**
 * Built only through the static factories, since the constructor is private.
 */
public final class DialogAffinityApplyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Holds the same object as rootView, so changes made through clMatch also affect what getRoot
   * returns.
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
    // Inflates without a parent and without attaching. The caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffinityApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps root pointing at the inflated layout. The separate addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_affinity_apply_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffinityApplyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // The root is taken as clMatch directly, with no id lookup, so this step can fail only on
      // the cast and never takes the missing-id path.
      ConstraintLayout clMatch = (ConstraintLayout) rootView;

      id = R.id.head_left;
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_refuse;
      ImageView ivRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      id = R.id.svg;
      SVGAImageView svg = ViewBindings.findChildViewById(rootView, id);
      if (svg == null) {
        break missingId;
      }

      id = R.id.tv_affinity_relation_bg;
      TextView tvAffinityRelationBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinityRelationBg == null) {
        break missingId;
      }

      id = R.id.tv_goto_check;
      TextView tvGotoCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCheck == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached after all ten id lookups succeed. rootView is cast again here for the private root
      // field.
      return new DialogAffinityApplyResultBinding((ConstraintLayout) rootView, animView, clBg,
          clMatch, headLeft, headRight, ivRefuse, svg, tvAffinityRelationBg, tvGotoCheck, tvHint,
          tvTips);
    }
    // Converts the failed id to its resource name, for example one ending in "id/tv_tips", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
