/*
 * Holds typed references to the views of the pusher-info layout: a CircleImageView, a
 * LiveLoopView, a LinearLayout and three TextViews, all under a RelativeLayout root. Callers can
 * inflate the layout with either inflate overload, or pass an already inflated view to bind. Both
 * inflate overloads end in bind, which looks up each required view by id and builds the instance.
 * If a view is missing, construction stops with an exception naming that id, so any instance that
 * exists has every field set.
 */
package com.tencent.liteav.showlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.ui.view.LiveLoopView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShowliveIncludeLivePusherInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. The relativeLayout field below refers to this same object.
   */
  private final RelativeLayout rootView;

  public final CircleImageView ivAnchorHead;

  public final LiveLoopView liveLoopView;

  public final LinearLayout llView;

  /**
   * This field is not looked up by id. bind fills it with the root view cast to RelativeLayout, so
   * it is the same object as rootView.
   */
  public final RelativeLayout relativeLayout;

  public final TextView tvAnchorName;

  public final TextView tvFansLevel;

  public final TextView tvFollowAnchor;

  private ShowliveIncludeLivePusherInfoBinding(RelativeLayout rootView,
      CircleImageView ivAnchorHead, LiveLoopView liveLoopView,
      LinearLayout llView, RelativeLayout relativeLayout,
      TextView tvAnchorName, TextView tvFansLevel,
      TextView tvFollowAnchor) {
    this.rootView = rootView;
    this.ivAnchorHead = ivAnchorHead;
    this.liveLoopView = liveLoopView;
    this.llView = llView;
    this.relativeLayout = relativeLayout;
    this.tvAnchorName = tvAnchorName;
    this.tvFansLevel = tvFansLevel;
    this.tvFollowAnchor = tvFollowAnchor;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static ShowliveIncludeLivePusherInfoBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowliveIncludeLivePusherInfoBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container.
    // Passing false keeps the root detached, so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.showlive_include_live_pusher_info, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a RelativeLayout, or the casts below throw
   * ClassCastException.
   */
  public static ShowliveIncludeLivePusherInfoBinding bind(View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the exception below. Reaching the return means
    // all six lookups succeeded.
    missingId: {
      id = R.id.iv_anchor_head;
      CircleImageView ivAnchorHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHead == null) {
        break missingId;
      }

      id = R.id.liveLoopView;
      LiveLoopView liveLoopView = ViewBindings.findChildViewById(rootView, id);
      if (liveLoopView == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // The root doubles as this field, so it needs no lookup and no null check.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_fans_level;
      TextView tvFansLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLevel == null) {
        break missingId;
      }

      id = R.id.tv_follow_anchor;
      TextView tvFollowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAnchor == null) {
        break missingId;
      }

      return new ShowliveIncludeLivePusherInfoBinding((RelativeLayout) rootView, ivAnchorHead,
          liveLoopView, llView, relativeLayout, tvAnchorName, tvFansLevel, tvFollowAnchor);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing tv_fans_level is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
