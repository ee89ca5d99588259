/*
 * Binds the guard-apply dialog layout, a ConstraintLayout root holding paired left and right head
 * images with frames, a second group of expired head images, several text views, a button text, a
 * privilege row and a RecyclerView. inflate creates the view tree and delegates to bind, which
 * resolves all seventeen children by id in a fixed order before calling the private constructor.
 * If any child is absent, no binding is built and a NullPointerException names the first missing
 * id. Each child is searched from the root, not from headCl or expiredCl, so moving a view between
 * those groups needs no change here.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogGuardApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exclusiveGuardTv;

  @NonNull
  public final ConstraintLayout expiredCl;

  @NonNull
  public final ImageView expiredLeftHead;

  @NonNull
  public final ImageView expiredLeftHeadFrame;

  @NonNull
  public final ImageView expiredRightHead;

  @NonNull
  public final ImageView expiredRightHeadFrame;

  @NonNull
  public final TextView guardBtn;

  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final ImageView leftHead;

  @NonNull
  public final ImageView leftHeadFrame;

  @NonNull
  public final TextView loveDetailsTv;

  @NonNull
  public final TextView loveNotesTv;

  @NonNull
  public final RecyclerView moneyRcv;

  @NonNull
  public final TextView onlineNotifyTv;

  @NonNull
  public final LinearLayout privilegeLl;

  @NonNull
  public final ImageView rightHead;

  @NonNull
  public final ImageView rightHeadFrame;

  /**
   * Many parameters share a type: eight ImageViews, five TextViews and two ConstraintLayouts.
   * Swapping two arguments of the same type still compiles but wires a field to the wrong view, so
   * the call in bind must keep this exact order.
   */
  private DialogGuardApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exclusiveGuardTv, @NonNull ConstraintLayout expiredCl,
      @NonNull ImageView expiredLeftHead, @NonNull ImageView expiredLeftHeadFrame,
      @NonNull ImageView expiredRightHead, @NonNull ImageView expiredRightHeadFrame,
      @NonNull TextView guardBtn, @NonNull ConstraintLayout headCl, @NonNull ImageView leftHead,
      @NonNull ImageView leftHeadFrame, @NonNull TextView loveDetailsTv,
      @NonNull TextView loveNotesTv, @NonNull RecyclerView moneyRcv,
      @NonNull TextView onlineNotifyTv, @NonNull LinearLayout privilegeLl,
      @NonNull ImageView rightHead, @NonNull ImageView rightHeadFrame) {
    this.rootView = rootView;
    this.exclusiveGuardTv = exclusiveGuardTv;
    this.expiredCl = expiredCl;
    this.expiredLeftHead = expiredLeftHead;
    this.expiredLeftHeadFrame = expiredLeftHeadFrame;
    this.expiredRightHead = expiredRightHead;
    this.expiredRightHeadFrame = expiredRightHeadFrame;
    this.guardBtn = guardBtn;
    this.headCl = headCl;
    this.leftHead = leftHead;
    this.leftHeadFrame = leftHeadFrame;
    this.loveDetailsTv = loveDetailsTv;
    this.loveNotesTv = loveNotesTv;
    this.moneyRcv = moneyRcv;
    this.onlineNotifyTv = onlineNotifyTv;
    this.privilegeLl = privilegeLl;
    this.rightHead = rightHead;
    this.rightHeadFrame = rightHeadFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent-derived layout params; use the
    // three-argument form to give it a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing the parent keeps the parent's layout
    // params for the root. The manual addView below then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guard_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order. Each null result breaks out with id set to that view, so
    // only the first absent view is reported, even if several are missing.
    missingId: {
      id = R.id.exclusive_guard_tv;
      TextView exclusiveGuardTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveGuardTv == null) {
        break missingId;
      }

      id = R.id.expired_cl;
      ConstraintLayout expiredCl = ViewBindings.findChildViewById(rootView, id);
      if (expiredCl == null) {
        break missingId;
      }

      id = R.id.expired_left_head;
      ImageView expiredLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (expiredLeftHead == null) {
        break missingId;
      }

      id = R.id.expired_left_head_frame;
      ImageView expiredLeftHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (expiredLeftHeadFrame == null) {
        break missingId;
      }

      id = R.id.expired_right_head;
      ImageView expiredRightHead = ViewBindings.findChildViewById(rootView, id);
      if (expiredRightHead == null) {
        break missingId;
      }

      id = R.id.expired_right_head_frame;
      ImageView expiredRightHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (expiredRightHeadFrame == null) {
        break missingId;
      }

      id = R.id.guard_btn;
      TextView guardBtn = ViewBindings.findChildViewById(rootView, id);
      if (guardBtn == null) {
        break missingId;
      }

      id = R.id.head_cl;
      ConstraintLayout headCl = ViewBindings.findChildViewById(rootView, id);
      if (headCl == null) {
        break missingId;
      }

      id = R.id.left_head;
      ImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      id = R.id.left_head_frame;
      ImageView leftHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftHeadFrame == null) {
        break missingId;
      }

      id = R.id.love_details_tv;
      TextView loveDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (loveDetailsTv == null) {
        break missingId;
      }

      id = R.id.love_notes_tv;
      TextView loveNotesTv = ViewBindings.findChildViewById(rootView, id);
      if (loveNotesTv == null) {
        break missingId;
      }

      id = R.id.money_rcv;
      // moneyRcv is only located here; its adapter and layout manager are not set by this class.
      RecyclerView moneyRcv = ViewBindings.findChildViewById(rootView, id);
      if (moneyRcv == null) {
        break missingId;
      }

      id = R.id.online_notify_tv;
      TextView onlineNotifyTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineNotifyTv == null) {
        break missingId;
      }

      id = R.id.privilege_ll;
      LinearLayout privilegeLl = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLl == null) {
        break missingId;
      }

      id = R.id.right_head;
      ImageView rightHead = ViewBindings.findChildViewById(rootView, id);
      if (rightHead == null) {
        break missingId;
      }

      id = R.id.right_head_frame;
      ImageView rightHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightHeadFrame == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout. The arguments must follow the constructor's parameter order exactly.
      return new DialogGuardApplyBinding((ConstraintLayout) rootView, exclusiveGuardTv, expiredCl,
          expiredLeftHead, expiredLeftHeadFrame, expiredRightHead, expiredRightHeadFrame, guardBtn,
          headCl, leftHead, leftHeadFrame, loveDetailsTv, loveNotesTv, moneyRcv, onlineNotifyTv,
          privilegeLl, rightHead, rightHeadFrame);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
