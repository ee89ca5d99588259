/*
 * Gives typed access to the views of one layout: an animation view plus an avatar and title. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere. bind looks
 * up each required child in a fixed order and constructs the holder only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Holds the views of layout zentetec_seat_anim_layout: an AnimView plus an avatar and title inside
 * seatInfoLayout, under a FrameLayout root.
 */
public final class ZentetecSeatAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimView seatAnimView;

  @NonNull
  public final ShapeableImageView seatInfoAvatar;

  @NonNull
  public final LinearLayoutCompat seatInfoLayout;

  @NonNull
  public final AppCompatTextView seatInfoTitle;

  /**
   * Private so every instance comes from bind, which has already checked that none of the views is
   * null.
   */
  private ZentetecSeatAnimLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AnimView seatAnimView, @NonNull ShapeableImageView seatInfoAvatar,
      @NonNull LinearLayoutCompat seatInfoLayout, @NonNull AppCompatTextView seatInfoTitle) {
    this.rootView = rootView;
    this.seatAnimView = seatAnimView;
    this.seatInfoAvatar = seatInfoAvatar;
    this.seatInfoLayout = seatInfoLayout;
    this.seatInfoTitle = seatInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecSeatAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecSeatAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only lends layout params, then attaches by
    // hand below; passing true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.zentetec_seat_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecSeatAnimLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.seatAnimView;
      AnimView seatAnimView = ViewBindings.findChildViewById(rootView, id);
      if (seatAnimView == null) {
        break missingId;
      }

      id = R.id.seatInfoAvatar;
      ShapeableImageView seatInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (seatInfoAvatar == null) {
        break missingId;
      }

      id = R.id.seatInfoLayout;
      LinearLayoutCompat seatInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatInfoLayout == null) {
        break missingId;
      }

      id = R.id.seatInfoTitle;
      AppCompatTextView seatInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (seatInfoTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; a different root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ZentetecSeatAnimLayoutBinding((FrameLayout) rootView, seatAnimView, seatInfoAvatar,
          seatInfoLayout, seatInfoTitle);
    }
    // id still holds the last id tried, so when seatAnimView is found but seatInfoAvatar is not,
    // the message names seatInfoAvatar and the earlier match is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
