/*
 * Binds the activity_dynamic_image_preview layout's eight required child views, plus its
 * ConstraintLayout root, to typed final fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up each id in turn and builds the instance only when all
 * eight are found. A missing id ends bind with a NullPointerException that names it, so every
 * field is non-null in any instance that exists.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDynamicImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  /**
   * rcvDynamic uses the androidx RecyclerView type. The view under its id must be a RecyclerView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rcvDynamic;

  /**
   * space is an android.widget.Space, and bind treats it as required like every other field.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private ActivityDynamicImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBottom, @NonNull ImageView ivClose, @NonNull ImageView ivHead,
      @NonNull RecyclerView rcvDynamic, @NonNull Space space, @NonNull TextView tvFollow,
      @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rcvDynamic = rcvDynamic;
    this.space = space;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that parent only supplies layout params, then adds the
   * root itself when attachToParent is true. That branch needs a non-null parent.
   */
  @NonNull
  public static ActivityDynamicImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The lookups run in field order. The first null breaks out with id left at the failing id,
    // and the remaining views are not checked.
    missingId: {
      id = R.id.bgBottom;
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rcvDynamic;
      RecyclerView rcvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rcvDynamic == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      // It runs only after all eight lookups succeed.
      return new ActivityDynamicImagePreviewBinding((ConstraintLayout) rootView, bgBottom, ivClose,
          ivHead, rcvDynamic, space, tvFollow, tvMessage, tvName);
    }
    // getResourceName turns the numeric id into its full name: a missing tvName, for example,
    // gives a message ending in "id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
