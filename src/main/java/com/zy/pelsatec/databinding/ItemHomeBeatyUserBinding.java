/*
 * Binds the home beauty-user item layout: a head image, an online indicator and its row, a video
 * icon, name, online and price text, a DynamicEmptyControlTxVideo player and a ShapeableImageView.
 * Either inflate overload builds the tree from item_home_beaty_user and passes it to bind. bind
 * finds all nine children one after another and wraps them with the root ConstraintLayout. The
 * holder keeps no other state, so each bind call on the same tree returns a new object that points
 * at the same views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.dynamic.DynamicEmptyControlTxVideo;

public final class ItemHomeBeatyUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * This field is a RadiusTextView, not an ImageView, and the lookup in bind casts to that type.
   */
  @NonNull
  public final RadiusTextView ivOnline;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the custom video player view found under the video_player id. The holder itself never
   * starts or releases playback.
   */
  @NonNull
  public final DynamicEmptyControlTxVideo videoPlayer;

  @NonNull
  public final ShapeableImageView view;

  private ItemHomeBeatyUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull RadiusTextView ivOnline, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llOnline, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvPrice, @NonNull DynamicEmptyControlTxVideo videoPlayer,
      @NonNull ShapeableImageView view) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivOnline = ivOnline;
    this.ivVideo = ivVideo;
    this.llOnline = llOnline;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvPrice = tvPrice;
    this.videoPlayer = videoPlayer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBeatyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBeatyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the returned view as the item root. When attaching is
    // requested, the root is then appended to parent as its last child.
    View root = inflater.inflate(R.layout.item_home_beaty_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBeatyUserBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order. The first null result breaks out with id still set to
    // it, so a layout missing both tvName and view reports tvName.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      RadiusTextView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field name is camelCase. Renaming the id in
      // the layout means this line must be changed to match.
      id = R.id.video_player;
      DynamicEmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      ShapeableImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemHomeBeatyUserBinding((ConstraintLayout) rootView, ivHead, ivOnline, ivVideo,
          llOnline, tvName, tvOnline, tvPrice, videoPlayer, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
