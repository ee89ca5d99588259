/*
 * Gives typed access to the twelve child views of the dialog_affinity_apply layout plus its
 * ConstraintLayout root. The inflate overloads build the view tree and defer to bind, which looks
 * up each child by id in declaration order. bind stops at the first absent child and throws a
 * NullPointerException naming it, so a binding never holds a null view. No field aliases the root:
 * clApplyBg is a real child found by its own id.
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

import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.base.view.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAffinityApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is cast to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplyBg;

  /**
   * Each lookup result is cast to its declared type, so a view carrying this id but of another
   * type throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private DialogAffinityApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyBg, @NonNull AvatarPanel headLeft,
      @NonNull AvatarPanel headRight, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull ImageView ivGiftBg, @NonNull TextView tvDescription, @NonNull TextView tvGiftInfo,
      @NonNull TextView tvGiftName, @NonNull TextView tvHint, @NonNull TextView tvTime,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.clApplyBg = clApplyBg;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivGiftBg = ivGiftBg;
    this.tvDescription = tvDescription;
    this.tvGiftInfo = tvGiftInfo;
    this.tvGiftName = tvGiftName;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAffinityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffinityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the root. The parent only supplies
    // layout params, and attaching happens below. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_affinity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffinityApplyBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break leaves id pointing at the absent view.
    // For example, if tv_gift_name is missing, the first eight lookups succeed and the error names
    // tv_gift_name; tv_hint, tv_time and tv_wait are never checked.
    missingId: {
      id = R.id.cl_apply_bg;
      ConstraintLayout clApplyBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clApplyBg == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_bg;
      ImageView ivGiftBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The root cast comes last here, so a missing child is reported before a root of the wrong
      // type would be.
      return new DialogAffinityApplyBinding((ConstraintLayout) rootView, clApplyBg, headLeft,
          headRight, ivClose, ivGift, ivGiftBg, tvDescription, tvGiftInfo, tvGiftName, tvHint,
          tvTime, tvWait);
    }
    // Resolves the numeric id of the absent view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
