/*
 * Binds the views of the activity_tv_wall layout, including a RecyclerView and the custom
 * LoveIntentionView and TVLoopViewInner widgets, to typed fields. inflate produces the layout root
 * and hands it to bind. bind looks up all seven ids in order and either builds an instance or
 * throws an exception naming the first id it could not find. getRoot exposes the root as a
 * ConstraintLayout.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.tvwall.LoveIntentionView;
import com.zy.pelsatec.widgets.TVLoopViewInner;

public final class ActivityTvWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoMoreLove;

  @NonNull
  public final ImageView ivPublishTvWall;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTvWallBack;

  /**
   * Custom widget types go through the same generic lookup; if the view with that id has another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoveIntentionView loveIntentionView;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TVLoopViewInner tvLoopView;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityTvWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoMoreLove, @NonNull ImageView ivPublishTvWall,
      @NonNull ImageView ivRule, @NonNull ImageView ivTvWallBack,
      @NonNull LoveIntentionView loveIntentionView, @NonNull RecyclerView rvEvents,
      @NonNull TVLoopViewInner tvLoopView) {
    this.rootView = rootView;
    this.ivGoMoreLove = ivGoMoreLove;
    this.ivPublishTvWall = ivPublishTvWall;
    this.ivRule = ivRule;
    this.ivTvWallBack = ivTvWallBack;
    this.loveIntentionView = loveIntentionView;
    this.rvEvents = rvEvents;
    this.tvLoopView = tvLoopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; attachment, when asked for, is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_tv_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null result exits this block, and the order of the lookups below fixes which id is
    // named when several are absent.
    missingId: {
      id = R.id.ivGoMoreLove;
      // findChildViewById looks only at views below rootView and returns null rather than throwing
      // when the id is absent.
      ImageView ivGoMoreLove = ViewBindings.findChildViewById(rootView, id);
      if (ivGoMoreLove == null) {
        break missingId;
      }

      id = R.id.ivPublishTvWall;
      ImageView ivPublishTvWall = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishTvWall == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      // The resource id is iv_tv_wall_back while the field is ivTvWallBack, so renaming the id in
      // the layout means updating this reference.
      id = R.id.iv_tv_wall_back;
      ImageView ivTvWallBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTvWallBack == null) {
        break missingId;
      }

      id = R.id.loveIntentionView;
      LoveIntentionView loveIntentionView = ViewBindings.findChildViewById(rootView, id);
      if (loveIntentionView == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tvLoopView;
      TVLoopViewInner tvLoopView = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTvWallBinding((ConstraintLayout) rootView, ivGoMoreLove, ivPublishTvWall,
          ivRule, ivTvWallBack, loveIntentionView, rvEvents, tvLoopView);
    }
    // Control arrives here only through a break, so id holds the value of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
