/*
 * Gives typed access to the memorial-day screen, whose ConstraintLayout root contains nine
 * required views: a RelativeLayout, three TextViews, two CircleImageViews, a RecyclerView and two
 * ImageViews. The inflate overloads feed bind, which resolves all nine by id. It then returns the
 * binding or throws, naming the first missing view. Callers read the public fields directly
 * afterwards.
 */
package com.zy.pelsatec.feature.guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import com.zy.pelsatec.feature.guard.R;

public final class ActivityMemorialDayBinding implements ViewBinding {
  /**
   * Only the constructor assigns this, with the view bind cast and passed in, so getRoot returns
   * the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView inLoveDateTv;

  @NonNull
  public final TextView inLoveDaysTv;

  /**
   * Typed CircleImageView, so if the view with id left_head, or right_head below, is of another
   * class, the assignment in bind throws ClassCastException instead of reaching the missing-view
   * error.
   */
  @NonNull
  public final CircleImageView leftHead;

  @NonNull
  public final RecyclerView memorialRcv;

  @NonNull
  public final CircleImageView rightHead;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView topIv;

  private ActivityMemorialDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headRl, @NonNull TextView inLoveDateTv,
      @NonNull TextView inLoveDaysTv, @NonNull CircleImageView leftHead,
      @NonNull RecyclerView memorialRcv, @NonNull CircleImageView rightHead,
      @NonNull ImageView toolbarBackAll, @NonNull TextView toolbarTitle,
      @NonNull ImageView topIv) {
    this.rootView = rootView;
    this.headRl = headRl;
    this.inLoveDateTv = inLoveDateTv;
    this.inLoveDaysTv = inLoveDaysTv;
    this.leftHead = leftHead;
    this.memorialRcv = memorialRcv;
    this.rightHead = rightHead;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
    this.topIv = topIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemorialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent is accepted here but not with
    // attachToParent true, where addView on null throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_memorial_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemorialDayBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    // The nine lookups run in field order, which is alphabetical by id name, and the first null
    // leaves the block, so a layout lacking both memorial_rcv and top_iv reports memorial_rcv.
    missingId: {
      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.in_love_date_tv;
      TextView inLoveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (inLoveDateTv == null) {
        break missingId;
      }

      id = R.id.in_love_days_tv;
      TextView inLoveDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (inLoveDaysTv == null) {
        break missingId;
      }

      id = R.id.left_head;
      CircleImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      id = R.id.memorial_rcv;
      RecyclerView memorialRcv = ViewBindings.findChildViewById(rootView, id);
      if (memorialRcv == null) {
        break missingId;
      }

      id = R.id.right_head;
      CircleImageView rightHead = ViewBindings.findChildViewById(rootView, id);
      if (rightHead == null) {
        break missingId;
      }

      // These two ids are also used by the guard-list binding; each lookup searches only under
      // this root, so both screens can hold views with the same ids.
      id = R.id.toolbar_back_all;
      ImageView toolbarBackAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAll == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      // Every lookup found its view; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivityMemorialDayBinding((ConstraintLayout) rootView, headRl, inLoveDateTv,
          inLoveDaysTv, leftHead, memorialRcv, rightHead, toolbarBackAll, toolbarTitle, topIv);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
