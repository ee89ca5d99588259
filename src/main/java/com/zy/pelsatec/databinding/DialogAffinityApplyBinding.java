/*
 * Binds the dialog_affinity_apply layout to typed references for its close button, two avatar
 * panels, gift images and six text views, so callers skip repeated lookups. Both inflate overloads
 * end in bind, which resolves each required child by id under the root and builds one holder whose
 * fields never change. If any child is absent, bind throws and names that id. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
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

/**
 * The constructor is private, so instances come only from inflate or bind, and only once every
 * child has been found.
 */
public final class DialogAffinityApplyBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which is how the ViewBinding interface hands the
   * top-level view to a dialog or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplyBg;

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
    // A null parent means the root's layout_* attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffinityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted. The parent still
    // resolves the LayoutParams, and root stays the inflated layout itself rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_affinity_apply, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffinityApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block past the return and lands on the error path below, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.cl_apply_bg;
      ConstraintLayout clApplyBg = ViewBindings.findChildViewById(rootView, id);
      if (clApplyBg == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_bg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gift_info;
      TextView tvGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogAffinityApplyBinding((ConstraintLayout) rootView, clApplyBg, headLeft,
          headRight, ivClose, ivGift, ivGiftBg, tvDescription, tvGiftInfo, tvGiftName, tvHint,
          tvTime, tvWait);
    }
    // getResourceName turns the int id into a readable "package:type/entry" name. For example, a
    // failed tv_wait lookup yields a name ending in "id/tv_wait".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name so a layout edit that drops or renames a view is easy to
    // trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
