/*
 * Holds final, typed references to the views of the activity_topic_center layout, including three
 * LabelsView widgets, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass R.layout.activity_topic_center to
 * ViewDataBinding, whose lookup supplies the concrete subclass that fills the fields.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zy.pelsatec.widgets.LabelsView;

public abstract class TopicCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clLabelsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvDynamic;

  /**
   * LabelsView comes from the app's own widgets package; the three fields map to distinct views,
   * talkLabelsView1 to talkLabelsView3.
   */
  @NonNull
  public final LabelsView talkLabelsView1;

  @NonNull
  public final LabelsView talkLabelsView2;

  @NonNull
  public final LabelsView talkLabelsView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * A subclass calls this after locating every view; _localFieldCount is the number of observable
   * local fields the base class must track.
   */
  public TopicCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clLabelsView, ImageView ivBack,
      RecyclerView rcvDynamic, LabelsView talkLabelsView1, LabelsView talkLabelsView2,
      LabelsView talkLabelsView3, Toolbar toolbar, TextView tvTitle, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clLabelsView = clLabelsView;
    this.ivBack = ivBack;
    this.rcvDynamic = rcvDynamic;
    this.talkLabelsView1 = talkLabelsView1;
    this.talkLabelsView2 = talkLabelsView2;
    this.talkLabelsView3 = talkLabelsView3;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  @NonNull
  public static TopicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root immediately; with a null root it is
    // returned on its own.
    return ViewDataBinding.<TopicCenterBinding>inflateInternal(inflater, R.layout.activity_topic_center, root, attachToRoot, component);
  }

  @NonNull
  public static TopicCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that the caller must set as content or add to
    // a container.
    return ViewDataBinding.<TopicCenterBinding>inflateInternal(inflater, R.layout.activity_topic_center, null, false, component);
  }

  public static TopicCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_topic_center.
    return (TopicCenterBinding)bind(component, view, R.layout.activity_topic_center);
  }
}
