/*
 * Wraps the inflated dialog_love_task layout in an object that holds typed references to its
 * nineteen identified child views and its root ConstraintLayout. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order, then either builds the binding or throws
 * naming the first id it could not find. The constructor is private and is called only from bind
 * with views found under one rootView, so every field of a binding comes from the same view tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogLoveTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expireDateTv;

  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final ImageView leftHead;

  @NonNull
  public final ImageView leftHeadFrame;

  @NonNull
  public final TextView loveDetailsTv;

  @NonNull
  public final TextView memorialDayDiff;

  @NonNull
  public final ImageView memorialIcon;

  @NonNull
  public final RelativeLayout memorialRl;

  @NonNull
  public final ImageView rightHead;

  @NonNull
  public final ImageView rightHeadFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final RelativeLayout signRl;

  @NonNull
  public final TextView signStatusTv;

  @NonNull
  public final ImageView signedIv;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final RecyclerView taskRcv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRenewal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * under the same root.
   */
  private DialogLoveTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView expireDateTv,
      @NonNull ConstraintLayout headCl, @NonNull ImageView leftHead,
      @NonNull ImageView leftHeadFrame, @NonNull TextView loveDetailsTv,
      @NonNull TextView memorialDayDiff, @NonNull ImageView memorialIcon,
      @NonNull RelativeLayout memorialRl, @NonNull ImageView rightHead,
      @NonNull ImageView rightHeadFrame, @NonNull NestedScrollView scrollView,
      @NonNull ImageView signIcon, @NonNull RelativeLayout signRl, @NonNull TextView signStatusTv,
      @NonNull ImageView signedIv, @NonNull ImageView starIcon, @NonNull RecyclerView taskRcv,
      @NonNull TextView textView, @NonNull TextView tvRenewal) {
    this.rootView = rootView;
    this.expireDateTv = expireDateTv;
    this.headCl = headCl;
    this.leftHead = leftHead;
    this.leftHeadFrame = leftHeadFrame;
    this.loveDetailsTv = loveDetailsTv;
    this.memorialDayDiff = memorialDayDiff;
    this.memorialIcon = memorialIcon;
    this.memorialRl = memorialRl;
    this.rightHead = rightHead;
    this.rightHeadFrame = rightHeadFrame;
    this.scrollView = scrollView;
    this.signIcon = signIcon;
    this.signRl = signRl;
    this.signStatusTv = signStatusTv;
    this.signedIv = signedIv;
    this.starIcon = starIcon;
    this.taskRcv = taskRcv;
    this.textView = textView;
    this.tvRenewal = tvRenewal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from the view it was given; it is the top of the
    // tree that all the public fields belong to.
    return rootView;
  }

  @NonNull
  public static DialogLoveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives a detached tree; the root's XML layout parameters are
    // not resolved against any parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // parent, which is the view bind needs; parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_love_task, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoveTaskBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails the code after the labeled
    // block knows which view was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the return;
    // reaching the end of the block means all nineteen views were found.
    missingId: {
      id = R.id.expire_date_tv;
      // findChildViewById searches below rootView and returns null when no view has this id; if
      // the layout declares a different class under this id, the assignment throws
      // ClassCastException instead.
      TextView expireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTv == null) {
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

      id = R.id.memorial_day_diff;
      TextView memorialDayDiff = ViewBindings.findChildViewById(rootView, id);
      if (memorialDayDiff == null) {
        break missingId;
      }

      id = R.id.memorial_icon;
      ImageView memorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (memorialIcon == null) {
        break missingId;
      }

      id = R.id.memorial_rl;
      RelativeLayout memorialRl = ViewBindings.findChildViewById(rootView, id);
      if (memorialRl == null) {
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

      // The order of these checks decides which id is reported when several are absent; if both
      // head_cl and task_rcv are missing, for example, the error names head_cl.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_icon;
      ImageView signIcon = ViewBindings.findChildViewById(rootView, id);
      if (signIcon == null) {
        break missingId;
      }

      id = R.id.sign_rl;
      RelativeLayout signRl = ViewBindings.findChildViewById(rootView, id);
      if (signRl == null) {
        break missingId;
      }

      id = R.id.sign_status_tv;
      TextView signStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (signStatusTv == null) {
        break missingId;
      }

      id = R.id.signed_iv;
      ImageView signedIv = ViewBindings.findChildViewById(rootView, id);
      if (signedIv == null) {
        break missingId;
      }

      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.task_rcv;
      RecyclerView taskRcv = ViewBindings.findChildViewById(rootView, id);
      if (taskRcv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvRenewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new DialogLoveTaskBinding((ConstraintLayout) rootView, expireDateTv, headCl, leftHead,
          leftHeadFrame, loveDetailsTv, memorialDayDiff, memorialIcon, memorialRl, rightHead,
          rightHeadFrame, scrollView, signIcon, signRl, signStatusTv, signedIv, starIcon, taskRcv,
          textView, tvRenewal);
    }
    // id still holds the value from the step that failed, so getResourceName gives its full name,
    // of the form package:id/head_cl when the second lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to catch a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
