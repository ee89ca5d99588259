/*
 * Wraps the affinity page layout under a ConstraintLayout root. It exposes two avatar panels with
 * their nickname texts, the relation and title texts, three icon images and a RecyclerView for
 * cards. inflate produces the view tree and passes its root to bind, which resolves twelve child
 * views by ID in declaration order and builds the instance only when all are found. The first
 * absent ID ends the lookups and is reported by resource name in a NullPointerException; the
 * instance holds only final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class FragmentOthersAffinityPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFourStar;

  @NonNull
  public final ImageView ivGift;

  /**
   * Looked up and typed as TextView, so text setters apply to it; ivTitle2 is handled the same
   * way.
   */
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

  @NonNull
  public final TextView tvRelationTitle;

  /**
   * Private, so an instance exists only after bind has found all twelve views.
   */
  private FragmentOthersAffinityPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel headLeft, @NonNull AvatarPanel headRight, @NonNull ImageView ivClose,
      @NonNull ImageView ivFourStar, @NonNull ImageView ivGift, @NonNull TextView ivTitle1,
      @NonNull TextView ivTitle2, @NonNull RecyclerView rvAffinityCard,
      @NonNull TextView tvNicknameLeft, @NonNull TextView tvNicknameRight,
      @NonNull TextView tvRelation, @NonNull TextView tvRelationTitle) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivClose = ivClose;
    this.ivFourStar = ivFourStar;
    this.ivGift = ivGift;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.rvAffinityCard = rvAffinityCard;
    this.tvNicknameLeft = tvNicknameLeft;
    this.tvNicknameRight = tvNicknameRight;
    this.tvRelation = tvRelation;
    this.tvRelationTitle = tvRelationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersAffinityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersAffinityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below, so bind works on the
    // layout root itself rather than on the parent.
    View root = inflater.inflate(R.layout.fragment_others_affinity_page, parent, false);
    // Setting attachToParent to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersAffinityPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each check breaks out of this labelled block on a null result, leaving id set to the view
    // that was not found. For example, a missing tv_nickname_right leaves id at
    // R.id.tv_nickname_right, and the lookups for tv_relation and tv_relation_title are skipped.
    missingId: {
      id = R.id.head_left;
      // findChildViewById returns the view typed to the local's declared type. An ID bound to a
      // different widget class would therefore fail with ClassCastException at this assignment
      // rather than later at use.
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, R.id.head_left);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = ViewBindings.findChildViewById(rootView, R.id.head_right);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_four_star;
      ImageView ivFourStar = ViewBindings.findChildViewById(rootView, R.id.iv_four_star);
      if (ivFourStar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      TextView ivTitle1 = ViewBindings.findChildViewById(rootView, R.id.iv_title1);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      TextView ivTitle2 = ViewBindings.findChildViewById(rootView, R.id.iv_title2);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.rv_affinity_card;
      RecyclerView rvAffinityCard = ViewBindings.findChildViewById(rootView, R.id.rv_affinity_card);
      if (rvAffinityCard == null) {
        break missingId;
      }

      id = R.id.tv_nickname_left;
      TextView tvNicknameLeft = ViewBindings.findChildViewById(rootView, R.id.tv_nickname_left);
      if (tvNicknameLeft == null) {
        break missingId;
      }

      id = R.id.tv_nickname_right;
      TextView tvNicknameRight = ViewBindings.findChildViewById(rootView, R.id.tv_nickname_right);
      if (tvNicknameRight == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, R.id.tv_relation);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relation_title;
      TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, R.id.tv_relation_title);
      if (tvRelationTitle == null) {
        break missingId;
      }

      return new FragmentOthersAffinityPageBinding((ConstraintLayout) rootView, headLeft, headRight,
          ivClose, ivFourStar, ivGift, ivTitle1, ivTitle2, rvAffinityCard, tvNicknameLeft,
          tvNicknameRight, tvRelation, tvRelationTitle);
    }
    // Reached only through a break; the message carries the package:type/entry name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
