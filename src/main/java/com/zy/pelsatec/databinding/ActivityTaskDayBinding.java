/*
 * Gives typed, final access to the children of the daily-task layout, whose root must be a
 * LinearLayout. inflate builds the layout from its resource and delegates to bind, which can also
 * be called on a root obtained elsewhere. Lookups run in a fixed order inside one labeled block,
 * and any absent child ends the block early, so the object is never built with a null field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.tianliao.R;

public final class ActivityTaskDayBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout and returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView ivShare;

  public final RecyclerView rcvCommonwealTask;

  public final RecyclerView rcvDayTask;

  public final RecyclerView rcvLiveTask;

  public final RecyclerView rcvNewTask;

  /**
   * Typed only as View, so callers needing a specific widget type must cast it themselves.
   */
  public final View toolBar;

  public final TextView tvCommonweal;

  public final RelativeLayout tvCommonwealRl;

  public final TextView tvDay;

  public final TextView tvLive;

  public final TextView tvNew;

  private ActivityTaskDayBinding(LinearLayout rootView, ImageView ivShare,
      RecyclerView rcvCommonwealTask, RecyclerView rcvDayTask, RecyclerView rcvLiveTask,
      RecyclerView rcvNewTask, View toolBar, TextView tvCommonweal, RelativeLayout tvCommonwealRl,
      TextView tvDay, TextView tvLive, TextView tvNew) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.rcvCommonwealTask = rcvCommonwealTask;
    this.rcvDayTask = rcvDayTask;
    this.rcvLiveTask = rcvLiveTask;
    this.rcvNewTask = rcvNewTask;
    this.toolBar = toolBar;
    this.tvCommonweal = tvCommonweal;
    this.tvCommonwealRl = tvCommonwealRl;
    this.tvDay = tvDay;
    this.tvLive = tvLive;
    this.tvNew = tvNew;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTaskDayBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, giving a root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityTaskDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_day, parent, false);
    // Attaching here instead of passing true to LayoutInflater.inflate matters: with true that
    // call returns the parent, not the inflated layout, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskDayBinding bind(View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each step assigns id before searching, so breaking out leaves id at the first child that
    // could not be found; children after it are not searched.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rcv_commonweal_task;
      RecyclerView rcvCommonwealTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommonwealTask == null) {
        break missingId;
      }

      id = R.id.rcv_day_task;
      RecyclerView rcvDayTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvDayTask == null) {
        break missingId;
      }

      id = R.id.rcv_live_task;
      RecyclerView rcvLiveTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvLiveTask == null) {
        break missingId;
      }

      id = R.id.rcv_new_task;
      RecyclerView rcvNewTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvNewTask == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_commonweal;
      TextView tvCommonweal = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonweal == null) {
        break missingId;
      }

      id = R.id.tv_commonweal_rl;
      RelativeLayout tvCommonwealRl = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonwealRl == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // All eleven children were found by this point; a root that is not a LinearLayout still
      // throws ClassCastException on this cast.
      return new ActivityTaskDayBinding((LinearLayout) rootView, ivShare, rcvCommonwealTask,
          rcvDayTask, rcvLiveTask, rcvNewTask, toolBar, tvCommonweal, tvCommonwealRl, tvDay, tvLive,
          tvNew);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/entry name; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a caller that does not catch it crashes whenever the layout and this class
    // disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
