/*
 * Binds the item_user_video layout: nine child views, including a DynamicEmptyControlTxVideo
 * player, are held in final fields next to the ConstraintLayout root. The inflate overloads create
 * the view tree and hand it to bind, which looks up the children in a fixed order, stops at the
 * first one missing and throws with its resource name. Only bind calls the private constructor, so
 * every returned binding has all of its fields set.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.dynamic.DynamicEmptyControlTxVideo;

public final class ItemUserVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ageTv and tvAge are separate views, found under the ids ageTv and tvAge; setting one does not
   * touch the other.
   */
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final DynamicEmptyControlTxVideo videoPlayer;

  /**
   * Found under R.id.view and typed as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View view;

  private ItemUserVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull ImageView ivHead, @NonNull ImageView ivVideo, @NonNull LinearLayout llOnline,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull DynamicEmptyControlTxVideo videoPlayer, @NonNull View view) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.ivHead = ivHead;
    this.ivVideo = ivVideo;
    this.llOnline = llOnline;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.videoPlayer = videoPlayer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs; with
    // true it would return the parent. Attaching, if requested, is done right after, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ageTv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llOnline;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.video_player;
      DynamicEmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when all eight earlier views were
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ItemUserVideoBinding((ConstraintLayout) rootView, ageTv, ivHead, ivVideo, llOnline,
          tvAge, tvName, tvOnline, videoPlayer, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
