/*
 * Binds the activity_web layout, rooted at a ConstraintLayout, to typed fields, including a nested
 * BaseToolBarBinding for the included title. It looks up the same animView, frameLayout,
 * loadProgress, netError, null_iv, null_tv and reloadBtn IDs as ActivityTranslucentWebBinding. On
 * top of those it adds includeTitle and titlebar_view, and drops the plain view. inflate builds
 * the tree and calls bind. bind either throws a NullPointerException naming the first missing
 * child or builds the binding through the private constructor.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qgame.animplayer.AnimView;
import com.zy.gamlib.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the child binding and not a View, so the included title's own children are reached
   * through it.
   */
  @NonNull
  public final BaseToolBarBinding includeTitle;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final LinearLayout netError;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RadiusTextView reloadBtn;

  @NonNull
  public final View titlebarView;

  /**
   * Private, so an instance can only be created by bind, after all nine children have been found.
   */
  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView animView,
      @NonNull FrameLayout frameLayout, @NonNull BaseToolBarBinding includeTitle,
      @NonNull ProgressBar loadProgress, @NonNull LinearLayout netError, @NonNull ImageView nullIv,
      @NonNull TextView nullTv, @NonNull RadiusTextView reloadBtn, @NonNull View titlebarView) {
    this.rootView = rootView;
    this.animView = animView;
    this.frameLayout = frameLayout;
    this.includeTitle = includeTitle;
    this.loadProgress = loadProgress;
    this.netError = netError;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.reloadBtn = reloadBtn;
    this.titlebarView = titlebarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the layout params of the XML root have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, addView below does the attaching. A null parent with
    // attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id is rewritten before each lookup, so after any break it names the view that was not found.
    missingId: {
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // The include root is looked up as a plain View by its include ID, then handed to
      // BaseToolBarBinding.bind so that it can resolve its own children.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      BaseToolBarBinding binding_includeTitle = BaseToolBarBinding.bind(includeTitle);

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.netError;
      LinearLayout netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.null_iv;
      ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      RadiusTextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.titlebar_view;
      View titlebarView = ViewBindings.findChildViewById(rootView, id);
      if (titlebarView == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout. Any other root view throws
      // a ClassCastException here.
      return new ActivityWebBinding((ConstraintLayout) rootView, animView, frameLayout,
          binding_includeTitle, loadProgress, netError, nullIv, nullTv, reloadBtn, titlebarView);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
