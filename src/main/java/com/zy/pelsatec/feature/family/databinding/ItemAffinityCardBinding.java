/*
 * Binds the item_affinity_card layout. inflate builds the view tree, bind finds the six required
 * children by id and hands them with the ConstraintLayout root to the private constructor, and
 * callers then use the public fields and getRoot. Nothing is cached between calls: each inflate or
 * bind returns a new binding object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.base.view.AvatarPanel;

public final class ItemAffinityCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under cl_affinity_bg and assigned as an ImageView, so the layout must place an
   * ImageView or a subclass at that id, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView clAffinityBg;

  @NonNull
  public final AvatarPanel head;

  @NonNull
  public final ImageView ivGuideHand;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvTime;

  private ItemAffinityCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clAffinityBg, @NonNull AvatarPanel head, @NonNull ImageView ivGuideHand,
      @NonNull TextView tvNickname, @NonNull TextView tvRelation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clAffinityBg = clAffinityBg;
    this.head = head;
    this.ivGuideHand = ivGuideHand;
    this.tvNickname = tvNickname;
    this.tvRelation = tvRelation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. Attachment happens through addView when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemAffinityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_affinity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cl_affinity_bg, head, iv_guide_hand, tv_nickname, tv_relation, tv_time. If
   * head and tv_time are both absent, id still holds head when the block is left, so the message
   * names head.
   */
  @NonNull
  public static ItemAffinityCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.cl_affinity_bg;
      ImageView clAffinityBg = ViewBindings.findChildViewById(rootView, id);
      if (clAffinityBg == null) {
        break missingId;
      }

      id = R.id.head;
      AvatarPanel head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_guide_hand;
      ImageView ivGuideHand = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must itself be a ConstraintLayout
      // for the cast to pass.
      return new ItemAffinityCardBinding((ConstraintLayout) rootView, clAffinityBg, head,
          ivGuideHand, tvNickname, tvRelation, tvTime);
    }
    // Builds the message from the full resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
