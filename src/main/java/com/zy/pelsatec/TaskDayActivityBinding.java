/*
 * Gives typed, final references to the views of the activity_task_day layout and static entry
 * points that either inflate that layout or attach to a view already inflated from it. The inflate
 * and bind overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated counterparts, and those call into ViewDataBinding with
 * R.layout.activity_task_day. Every factory therefore goes through the base class, which picks the
 * concrete subclass that fills these fields.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.databinding.ToolBarBinding;

public abstract class TaskDayActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rcvCommonwealTask;

  @NonNull
  public final RecyclerView rcvDayTask;

  @NonNull
  public final RecyclerView rcvLiveTask;

  @NonNull
  public final RecyclerView rcvNewTask;

  @NonNull
  public final TextView textView1;

  /**
   * Unlike the other fields this is a nested binding for the included tool bar layout, not a View;
   * reach its views through its own fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final RelativeLayout tvCommonwealRl;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final RelativeLayout tvDayRl;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final RelativeLayout tvLiveRl;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final RelativeLayout tvNewRl;

  /**
   * A subclass calls this after locating each view in the inflated tree; _localFieldCount tells
   * the base class how many observable local fields (here the nested tool bar binding) it must
   * track.
   */
  public TaskDayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShare, RecyclerView rcvCommonwealTask, RecyclerView rcvDayTask,
      RecyclerView rcvLiveTask, RecyclerView rcvNewTask, TextView textView1, ToolBarBinding toolBar,
      RelativeLayout tvCommonwealRl, TextView tvDay, RelativeLayout tvDayRl, TextView tvLive,
      RelativeLayout tvLiveRl, TextView tvNew, RelativeLayout tvNewRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.rcvCommonwealTask = rcvCommonwealTask;
    this.rcvDayTask = rcvDayTask;
    this.rcvLiveTask = rcvLiveTask;
    this.rcvNewTask = rcvNewTask;
    this.textView1 = textView1;
    this.toolBar = toolBar;
    this.tvCommonwealRl = tvCommonwealRl;
    this.tvDay = tvDay;
    this.tvDayRl = tvDayRl;
    this.tvLive = tvLive;
    this.tvLiveRl = tvLiveRl;
    this.tvNew = tvNew;
    this.tvNewRl = tvNewRl;
  }

  @NonNull
  public static TaskDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root right away; root may still be
    // null, in which case the view is returned unattached.
    return ViewDataBinding.<TaskDayActivityBinding>inflateInternal(inflater, R.layout.activity_task_day, root, attachToRoot, component);
  }

  @NonNull
  public static TaskDayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned view has no parent, so the caller must
    // add it to a container or set it as content.
    return ViewDataBinding.<TaskDayActivityBinding>inflateInternal(inflater, R.layout.activity_task_day, null, false, component);
  }

  public static TaskDayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast assumes the view was inflated from
    // activity_task_day.
    return (TaskDayActivityBinding)bind(component, view, R.layout.activity_task_day);
  }
}
