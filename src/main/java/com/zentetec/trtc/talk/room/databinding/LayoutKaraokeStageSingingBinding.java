/*
 * Binds the layout_karaoke_stage_singing layout: a ConstraintLayout root holding eight required
 * views, among them a ZegoLyricView and an AvatarLiveCenterView. inflate builds the tree and
 * passes it to bind. bind finds each view by id in order and constructs the binding only when
 * every lookup succeeds. Otherwise it throws NullPointerException naming the first missing id, so
 * each public field is non-null once an instance exists.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.zego.lyricview.ZegoLyricView;

public final class LayoutKaraokeStageSingingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final TextView btnQueue;

  @NonNull
  public final TextView btnStopSinging;

  @NonNull
  public final ZegoLyricView lyricsView;

  @NonNull
  public final FrameLayout lyricsViewContainer;

  @NonNull
  public final AvatarLiveCenterView tempSingerSeatPanel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRule;

  /**
   * Private; bind is the only caller, and it passes the views in the order they are looked up.
   */
  private LayoutKaraokeStageSingingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMore, @NonNull TextView btnQueue,
      @NonNull TextView btnStopSinging, @NonNull ZegoLyricView lyricsView,
      @NonNull FrameLayout lyricsViewContainer, @NonNull AvatarLiveCenterView tempSingerSeatPanel,
      @NonNull TextView tvProgress, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnQueue = btnQueue;
    this.btnStopSinging = btnStopSinging;
    this.lyricsView = lyricsView;
    this.lyricsViewContainer = lyricsViewContainer;
    this.tempSingerSeatPanel = tempSingerSeatPanel;
    this.tvProgress = tvProgress;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKaraokeStageSingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKaraokeStageSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the view is attached separately below.
    View root = inflater.inflate(R.layout.layout_karaoke_stage_singing, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKaraokeStageSingingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step records its id before searching, so a break leaves id naming the view that was not
    // found. For example, if lyricsViewContainer is missing, the four views before it are found,
    // tempSingerSeatPanel and the rest are never searched, and the message names
    // lyricsViewContainer.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnQueue;
      TextView btnQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnQueue == null) {
        break missingId;
      }

      id = R.id.btnStopSinging;
      TextView btnStopSinging = ViewBindings.findChildViewById(rootView, id);
      if (btnStopSinging == null) {
        break missingId;
      }

      id = R.id.lyricsView;
      // The generic lookup casts to ZegoLyricView at this assignment, so a different view class
      // under this id throws ClassCastException rather than producing a null.
      ZegoLyricView lyricsView = ViewBindings.findChildViewById(rootView, id);
      if (lyricsView == null) {
        break missingId;
      }

      id = R.id.lyricsViewContainer;
      FrameLayout lyricsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyricsViewContainer == null) {
        break missingId;
      }

      id = R.id.tempSingerSeatPanel;
      // Same rule as the other lookups: a view under this id must be an AvatarLiveCenterView, or
      // the assignment throws ClassCastException.
      AvatarLiveCenterView tempSingerSeatPanel = ViewBindings.findChildViewById(rootView, id);
      if (tempSingerSeatPanel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutKaraokeStageSingingBinding((ConstraintLayout) rootView, btnMore, btnQueue,
          btnStopSinging, lyricsView, lyricsViewContainer, tempSingerSeatPanel, tvProgress, tvRule);
    }
    // getResourceName turns the int id into a package:type/entry string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
