/*
 * Wraps the fragment_publish_tv_wall layout: a ConstraintLayout root and twenty required
 * descendants, among them a nested ConstraintLayout, an EditText, six ImageViews, eleven TextViews
 * and one plain View. Both inflate overloads build the tree and hand its root to bind, which looks
 * up each child in a fixed order. The first lookup that comes back null stops the sequence and
 * produces an exception naming that ID; only when all are found is the binding created. The
 * binding then holds final references, so callers read and change these views through its fields
 * for as long as the tree lives.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPublishTvWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout nested inside the root, not the root itself, which stays private
   * behind getRoot.
   */
  @NonNull
  public final ConstraintLayout clAllBg;

  /**
   * Typed as EditText, so the view with this ID must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivChoiceHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivPublishButton;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivTvBgShow;

  @NonNull
  public final TextView tvAnonymity;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvChoiceName;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvPublishTvWallTip;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime10;

  @NonNull
  public final TextView tvTime5;

  /**
   * Declared as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewAnonymity;

  /**
   * All arguments are positional and many share a type, so swapping two TextViews in bind's call
   * would compile but wire fields to the wrong views; the order must match the constructor's
   * parameter list.
   */
  private FragmentPublishTvWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllBg, @NonNull EditText etContent,
      @NonNull ImageView ivChoiceHead, @NonNull ImageView ivClose, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivPublishButton, @NonNull ImageView ivSearchIcon,
      @NonNull ImageView ivTvBgShow, @NonNull TextView tvAnonymity, @NonNull TextView tvAt,
      @NonNull TextView tvChoiceName, @NonNull TextView tvDiamond, @NonNull TextView tvDiamondNum,
      @NonNull TextView tvEditNum, @NonNull TextView tvPublishTvWallTip,
      @NonNull TextView tvSearch, @NonNull TextView tvTime, @NonNull TextView tvTime10,
      @NonNull TextView tvTime5, @NonNull View viewAnonymity) {
    this.rootView = rootView;
    this.clAllBg = clAllBg;
    this.etContent = etContent;
    this.ivChoiceHead = ivChoiceHead;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivPublishButton = ivPublishButton;
    this.ivSearchIcon = ivSearchIcon;
    this.ivTvBgShow = ivTvBgShow;
    this.tvAnonymity = tvAnonymity;
    this.tvAt = tvAt;
    this.tvChoiceName = tvChoiceName;
    this.tvDiamond = tvDiamond;
    this.tvDiamondNum = tvDiamondNum;
    this.tvEditNum = tvEditNum;
    this.tvPublishTvWallTip = tvPublishTvWallTip;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.tvTime10 = tvTime10;
    this.tvTime5 = tvTime5;
    this.viewAnonymity = viewAnonymity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps bind's argument the inflated root; if the inflater attached it, it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_publish_tv_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishTvWallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Each step assigns id before searching so that, after a break, id names exactly the view that
    // failed.
    missingId: {
      // The first lookup; a layout missing both clAllBg and tvAt reports clAllBg, since checks
      // stop at the first gap.
      id = R.id.clAllBg;
      ConstraintLayout clAllBg = ViewBindings.findChildViewById(rootView, id);
      if (clAllBg == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivChoiceHead;
      ImageView ivChoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChoiceHead == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout's IDs mix snake_case and camelCase, so renaming an ID in the XML needs the
      // matching R.id reference here changed too.
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivPublishButton;
      ImageView ivPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // Like iv_diamond, this snake_case ID is stored in a camelCase field, ivTvBgShow.
      id = R.id.iv_tv_bg_show;
      ImageView ivTvBgShow = ViewBindings.findChildViewById(rootView, id);
      if (ivTvBgShow == null) {
        break missingId;
      }

      id = R.id.tvAnonymity;
      TextView tvAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymity == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvChoiceName;
      TextView tvChoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceName == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamondNum;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvEditNum;
      TextView tvEditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNum == null) {
        break missingId;
      }

      // Views found earlier in the sequence are simply dropped if a later one such as this is
      // missing; no partial binding is ever returned.
      id = R.id.tv_publish_tv_wall_tip;
      TextView tvPublishTvWallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTvWallTip == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime10;
      TextView tvTime10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime10 == null) {
        break missingId;
      }

      id = R.id.tvTime5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      // The last lookup, so reaching the constructor means all twenty children were found.
      id = R.id.viewAnonymity;
      View viewAnonymity = ViewBindings.findChildViewById(rootView, id);
      if (viewAnonymity == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentPublishTvWallBinding((ConstraintLayout) rootView, clAllBg, etContent,
          ivChoiceHead, ivClose, ivDiamond, ivPublishButton, ivSearchIcon, ivTvBgShow, tvAnonymity,
          tvAt, tvChoiceName, tvDiamond, tvDiamondNum, tvEditNum, tvPublishTvWallTip, tvSearch,
          tvTime, tvTime10, tvTime5, viewAnonymity);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvTime5 produces a
    // message ending in id/tvTime5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
