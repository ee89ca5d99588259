/*
 * Binds one item layout with a ConstraintLayout root to its twelve required children: five
 * TextViews, six ImageViews and one FrameLayout. inflate builds the view tree and calls bind,
 * which searches for each child by id in a fixed order and stops at the first one it cannot find.
 * Only a fully resolved set reaches the private constructor, so each public field refers to a
 * non-null view of the bound tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ItemLoveStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auditingTv;

  @NonNull
  public final TextView fromNameTv;

  @NonNull
  public final ImageView headFromIv;

  @NonNull
  public final ImageView headToIv;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView loveIv;

  @NonNull
  public final TextView loveTv;

  @NonNull
  public final FrameLayout maskFl;

  @NonNull
  public final ImageView noPassIv;

  @NonNull
  public final TextView toNameTv;

  @NonNull
  public final ImageView wishesIv;

  @NonNull
  public final TextView wishesNumTv;

  /**
   * Only bind calls this, after every lookup has succeeded. Several parameters share a type, so
   * bind's argument order must match this list; a swap would not be caught by the compiler.
   */
  private ItemLoveStoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView auditingTv,
      @NonNull TextView fromNameTv, @NonNull ImageView headFromIv, @NonNull ImageView headToIv,
      @NonNull ImageView ivLabel, @NonNull ImageView loveIv, @NonNull TextView loveTv,
      @NonNull FrameLayout maskFl, @NonNull ImageView noPassIv, @NonNull TextView toNameTv,
      @NonNull ImageView wishesIv, @NonNull TextView wishesNumTv) {
    this.rootView = rootView;
    this.auditingTv = auditingTv;
    this.fromNameTv = fromNameTv;
    this.headFromIv = headFromIv;
    this.headToIv = headToIv;
    this.ivLabel = ivLabel;
    this.loveIv = loveIv;
    this.loveTv = loveTv;
    this.maskFl = maskFl;
    this.noPassIv = noPassIv;
    this.toNameTv = toNameTv;
    this.wishesIv = wishesIv;
    this.wishesNumTv = wishesNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here must declare all twelve ids looked up in bind. Attaching is left
    // to addView, so attachToParent true adds the root exactly once.
    View root = inflater.inflate(R.layout.item_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, including a root inflated elsewhere; the root
   * itself is only cast, not looked up by id.
   */
  @NonNull
  public static ItemLoveStoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.auditing_tv;
      // findChildViewById returns a generic type, so this assignment casts to TextView. A view of
      // another class under this id throws ClassCastException instead of reaching the missing-id
      // path.
      TextView auditingTv = ViewBindings.findChildViewById(rootView, id);
      if (auditingTv == null) {
        break missingId;
      }

      id = R.id.from_name_tv;
      TextView fromNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fromNameTv == null) {
        break missingId;
      }

      id = R.id.head_from_iv;
      ImageView headFromIv = ViewBindings.findChildViewById(rootView, id);
      if (headFromIv == null) {
        break missingId;
      }

      id = R.id.head_to_iv;
      ImageView headToIv = ViewBindings.findChildViewById(rootView, id);
      if (headToIv == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.love_iv;
      ImageView loveIv = ViewBindings.findChildViewById(rootView, id);
      if (loveIv == null) {
        break missingId;
      }

      id = R.id.love_tv;
      TextView loveTv = ViewBindings.findChildViewById(rootView, id);
      if (loveTv == null) {
        break missingId;
      }

      id = R.id.mask_fl;
      // A null here, or at any later lookup, means every earlier view was found, because the first
      // missing id exits the block.
      FrameLayout maskFl = ViewBindings.findChildViewById(rootView, id);
      if (maskFl == null) {
        break missingId;
      }

      id = R.id.no_pass_iv;
      ImageView noPassIv = ViewBindings.findChildViewById(rootView, id);
      if (noPassIv == null) {
        break missingId;
      }

      id = R.id.to_name_tv;
      TextView toNameTv = ViewBindings.findChildViewById(rootView, id);
      if (toNameTv == null) {
        break missingId;
      }

      id = R.id.wishes_iv;
      ImageView wishesIv = ViewBindings.findChildViewById(rootView, id);
      if (wishesIv == null) {
        break missingId;
      }

      id = R.id.wishes_num_tv;
      TextView wishesNumTv = ViewBindings.findChildViewById(rootView, id);
      if (wishesNumTv == null) {
        break missingId;
      }

      return new ItemLoveStoryBinding((ConstraintLayout) rootView, auditingTv, fromNameTv,
          headFromIv, headToIv, ivLabel, loveIv, loveTv, maskFl, noPassIv, toNameTv, wishesIv,
          wishesNumTv);
    }
    // Example: with every view present except no_pass_iv, the block exits after eight successful
    // lookups with id holding R.id.no_pass_iv, so the message names that entry. Later ids such as
    // to_name_tv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
