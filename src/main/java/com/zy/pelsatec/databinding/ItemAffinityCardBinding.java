/*
 * Binds the item_affinity_card layout, whose ConstraintLayout root contains an ImageView stored as
 * clAffinityBg, an AvatarPanel, a second ImageView and three text views. Either inflate overload
 * builds the tree and funnels into bind, which resolves the six children once and keeps them in
 * final fields. getRoot returns the root so the caller can add it to a hierarchy.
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

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class ItemAffinityCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from the id cl_affinity_bg and typed as an ImageView, so callers get ImageView
   * methods only.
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

  @NonNull
  public static ItemAffinityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the inflater returns the inflated layout itself and
    // not the parent. Attaching, when asked, happens through the addView below.
    View root = inflater.inflate(R.layout.item_affinity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in a fixed order, each guarded by a null check. tv_nickname, tv_relation and
    // tv_time are searched only under this rootView, so the same ids in other layouts do not
    // interfere.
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

      // Reached only when all six views were found, so the constructor never receives null. The
      // cast requires a ConstraintLayout root.
      return new ItemAffinityCardBinding((ConstraintLayout) rootView, clAffinityBg, head,
          ivGuideHand, tvNickname, tvRelation, tvTime);
    }
    // Example: if iv_guide_hand is absent, cl_affinity_bg and head succeed, the third check
    // breaks, and the exception names iv_guide_hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
