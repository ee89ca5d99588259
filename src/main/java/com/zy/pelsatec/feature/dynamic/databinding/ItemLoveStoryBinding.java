/*
 * Inflates or wraps the item_love_story layout and exposes twelve child views: text views, image
 * views and one FrameLayout, beside the ConstraintLayout root. The inflate overloads build the
 * tree and hand it to bind. bind resolves each child by ID in a fixed order and either returns a
 * fully populated instance or throws, naming the first ID it could not find. Every field is final
 * and set only by the private constructor, so a returned binding never holds a null view.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
   * Reached only from bind, after all twelve lookups succeed. The argument order must match the
   * call in bind: several parameters share a type, so a swap would still compile but wire the
   * wrong views.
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
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here and done manually below; a true attachToParent with a
    // null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.item_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveStoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If auditing_tv exists but from_name_tv does not, id is
    // left at R.id.from_name_tv, and the break skips every later lookup and the return.
    missingId: {
      id = R.id.auditing_tv;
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

      // The root cast assumes a ConstraintLayout; a different root type raises ClassCastException
      // rather than the missing-ID exception.
      return new ItemLoveStoryBinding((ConstraintLayout) rootView, auditingTv, fromNameTv,
          headFromIv, headToIv, ivLabel, loveIv, loveTv, maskFl, noPassIv, toNameTv, wishesIv,
          wishesNumTv);
    }
    // getResourceName turns the int ID into its full resource name, so the message identifies the
    // view, for example ending in id/from_name_tv rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
