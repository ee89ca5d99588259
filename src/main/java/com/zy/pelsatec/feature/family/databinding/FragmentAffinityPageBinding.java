/*
 * Binds the fragment_affinity_page layout: a ConstraintLayout root with two AvatarPanel views, two
 * ImageViews, a RecyclerView and five TextViews, each exposed as a final field. The inflate
 * overloads create the tree and pass it to bind. bind resolves all ten children in order and
 * builds the instance only when none is missing. If one is missing, it throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.base.view.AvatarPanel;

public final class FragmentAffinityPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivFourStar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final TextView ivTitle2;

  @NonNull
  public final RecyclerView rvAffinityCard;

  @NonNull
  public final TextView tvNicknameLeft;

  @NonNull
  public final TextView tvNicknameRight;

  @NonNull
  public final TextView tvRelation;

  private FragmentAffinityPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel headLeft, @NonNull AvatarPanel headRight, @NonNull ImageView ivFourStar,
      @NonNull ImageView ivGift, @NonNull TextView ivTitle1, @NonNull TextView ivTitle2,
      @NonNull RecyclerView rvAffinityCard, @NonNull TextView tvNicknameLeft,
      @NonNull TextView tvNicknameRight, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivFourStar = ivFourStar;
    this.ivGift = ivGift;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.rvAffinityCard = rvAffinityCard;
    this.tvNicknameLeft = tvNicknameLeft;
    this.tvNicknameRight = tvNicknameRight;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffinityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root without
    // adding it; addView below does the attaching when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_affinity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityPageBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    // Lookups run top to bottom, and id is updated before each one. If, say, head_right and
    // tv_relation are both absent, head_left is found, the loop breaks at head_right, and
    // tv_relation is never checked.
    missingId: {
      id = R.id.head_left;
      // findChildViewById returns null when no view below rootView has this id. The value is cast
      // to AvatarPanel at this assignment, so a view of another type with this id throws a
      // ClassCastException instead.
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_four_star;
      ImageView ivFourStar = ViewBindings.findChildViewById(rootView, id);
      if (ivFourStar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      TextView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      TextView ivTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.rv_affinity_card;
      RecyclerView rvAffinityCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAffinityCard == null) {
        break missingId;
      }

      id = R.id.tv_nickname_left;
      TextView tvNicknameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLeft == null) {
        break missingId;
      }

      id = R.id.tv_nickname_right;
      TextView tvNicknameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameRight == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout with any other root type fails here
      // after all ten lookups pass.
      return new FragmentAffinityPageBinding((ConstraintLayout) rootView, headLeft, headRight,
          ivFourStar, ivGift, ivTitle1, ivTitle2, rvAffinityCard, tvNicknameLeft, tvNicknameRight,
          tvRelation);
    }
    // The message carries the full resource name, in the form package:id/entry, of the id left in
    // place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
