/*
 * Binds the views of the activity_translucent_web layout, whose root is a ConstraintLayout, to
 * typed final fields so callers can reach them without findViewById. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up eight required children by ID and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it builds the
 * binding through the private constructor. The only state held is these final view references.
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

public final class ActivityTranslucentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final FrameLayout frameLayout;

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
  public final View view;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found and is non-null.
   */
  private ActivityTranslucentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull FrameLayout frameLayout,
      @NonNull ProgressBar loadProgress, @NonNull LinearLayout netError,
      @NonNull ImageView nullIv, @NonNull TextView nullTv, @NonNull RadiusTextView reloadBtn,
      @NonNull View view) {
    this.rootView = rootView;
    this.animView = animView;
    this.frameLayout = frameLayout;
    this.loadProgress = loadProgress;
    this.netError = netError;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.reloadBtn = reloadBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslucentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the layout params of the XML root have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslucentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout params while addView below does
    // the attaching. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_translucent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslucentWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id is set just before each lookup, so a break out of this labeled block leaves it holding
    // the ID of the missing view. Getting to the end of the block returns a binding instead.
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout. Passing any other kind of
      // view to bind throws a ClassCastException here, after all the lookups have succeeded.
      return new ActivityTranslucentWebBinding((ConstraintLayout) rootView, animView, frameLayout,
          loadProgress, netError, nullIv, nullTv, reloadBtn, view);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
