/*
 * Wraps the include_record_view layout, whose ConstraintLayout root holds the recording and
 * playback controls, as typed final fields. inflate creates the tree, and bind resolves each child
 * by id in a fixed order, failing fast on the first one missing. getRoot and includeRecord are the
 * same root object. Two separate CountDownCircleProgressView instances, playProgressView and
 * recordProgressView, come from distinct ids, so each can be driven on its own.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CountDownCircleProgressView;

public final class IncludeRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auditionTv;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout includeRecord;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final CountDownCircleProgressView playProgressView;

  @NonNull
  public final RelativeLayout playingLayout;

  @NonNull
  public final ImageView reRecordingImg;

  @NonNull
  public final TextView reRecordingTv;

  /**
   * Distinct from playProgressView even though both have the same type; they are found under
   * different ids.
   */
  @NonNull
  public final CountDownCircleProgressView recordProgressView;

  @NonNull
  public final RelativeLayout recordingLayout;

  @NonNull
  public final TextView recordingLimitTv;

  @NonNull
  public final ImageView startRecordBtn;

  @NonNull
  public final ImageView stopImg;

  @NonNull
  public final ImageView submitRecordingImg;

  @NonNull
  public final TextView submitRecordingTv;

  @NonNull
  public final TextView timeTv;

  private IncludeRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auditionTv, @NonNull ConstraintLayout includeRecord,
      @NonNull ImageView playImg, @NonNull CountDownCircleProgressView playProgressView,
      @NonNull RelativeLayout playingLayout, @NonNull ImageView reRecordingImg,
      @NonNull TextView reRecordingTv, @NonNull CountDownCircleProgressView recordProgressView,
      @NonNull RelativeLayout recordingLayout, @NonNull TextView recordingLimitTv,
      @NonNull ImageView startRecordBtn, @NonNull ImageView stopImg,
      @NonNull ImageView submitRecordingImg, @NonNull TextView submitRecordingTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.auditionTv = auditionTv;
    this.includeRecord = includeRecord;
    this.playImg = playImg;
    this.playProgressView = playProgressView;
    this.playingLayout = playingLayout;
    this.reRecordingImg = reRecordingImg;
    this.reRecordingTv = reRecordingTv;
    this.recordProgressView = recordProgressView;
    this.recordingLayout = recordingLayout;
    this.recordingLimitTv = recordingLimitTv;
    this.startRecordBtn = startRecordBtn;
    this.stopImg = stopImg;
    this.submitRecordingImg = submitRecordingImg;
    this.submitRecordingTv = submitRecordingTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return parent, not the layout
    // root, which bind needs. The parent is still passed so that the root's layout params are
    // resolved against it.
    View root = inflater.inflate(R.layout.include_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id set to the first view that was not
    // found. The code after this block only runs on such a break, because the success path returns
    // from inside.
    missingId: {
      id = R.id.audition_tv;
      TextView auditionTv = ViewBindings.findChildViewById(rootView, id);
      if (auditionTv == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up: findChildViewById only
      // searches below the root. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout includeRecord = (ConstraintLayout) rootView;

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_progress_view;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with this id but a different class would throw a ClassCastException rather than
      // count as missing.
      CountDownCircleProgressView playProgressView = ViewBindings.findChildViewById(rootView, id);
      if (playProgressView == null) {
        break missingId;
      }

      id = R.id.playing_layout;
      RelativeLayout playingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playingLayout == null) {
        break missingId;
      }

      id = R.id.re_recording_img;
      ImageView reRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (reRecordingImg == null) {
        break missingId;
      }

      id = R.id.re_recording_tv;
      TextView reRecordingTv = ViewBindings.findChildViewById(rootView, id);
      if (reRecordingTv == null) {
        break missingId;
      }

      id = R.id.record_progress_view;
      CountDownCircleProgressView recordProgressView = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressView == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.recording_limit_tv;
      TextView recordingLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingLimitTv == null) {
        break missingId;
      }

      id = R.id.start_record_btn;
      ImageView startRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (startRecordBtn == null) {
        break missingId;
      }

      // R.id.stop_img and play_img are also used by IncludeProfilePlayAudioBinding; each
      // lookup searches only below its own root.
      id = R.id.stop_img;
      ImageView stopImg = ViewBindings.findChildViewById(rootView, id);
      if (stopImg == null) {
        break missingId;
      }

      id = R.id.submit_recording_img;
      ImageView submitRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (submitRecordingImg == null) {
        break missingId;
      }

      id = R.id.submit_recording_tv;
      TextView submitRecordingTv = ViewBindings.findChildViewById(rootView, id);
      if (submitRecordingTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as includeRecord, so both
      // fields refer to one view.
      return new IncludeRecordViewBinding((ConstraintLayout) rootView, auditionTv, includeRecord,
          playImg, playProgressView, playingLayout, reRecordingImg, reRecordingTv,
          recordProgressView, recordingLayout, recordingLimitTv, startRecordBtn, stopImg,
          submitRecordingImg, submitRecordingTv, timeTv);
    }
    // Converts the failed id into its package:id/entry name for the message; the exception is a
    // NullPointerException rather than a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
