/*
 * Gives typed access to the views of the include_record_view layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind. bind
 * looks up fourteen child views by id in a fixed order and passes them, with the root, to the
 * private constructor. Since the constructor is reached only after every lookup succeeds, each
 * public field of a returned binding refers to a real view, and a layout lacking any of the ids
 * makes bind throw instead. The binding stores these references and holds no other state.
 */
package com.zy.pelsatec.feature.chat.databinding;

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

import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.widgets.CountDownCircleProgressView;

public final class IncludeRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auditionTv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * always return the same ConstraintLayout.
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

  /**
   * Private, so bind is the only path to an instance, and each argument has already been found
   * non-null; the final fields are set once here.
   */
  private IncludeRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auditionTv,
      @NonNull ConstraintLayout includeRecord,
      @NonNull ImageView playImg,
      @NonNull CountDownCircleProgressView playProgressView,
      @NonNull RelativeLayout playingLayout,
      @NonNull ImageView reRecordingImg,
      @NonNull TextView reRecordingTv,
      @NonNull CountDownCircleProgressView recordProgressView,
      @NonNull RelativeLayout recordingLayout,
      @NonNull TextView recordingLimitTv,
      @NonNull ImageView startRecordBtn,
      @NonNull ImageView stopImg,
      @NonNull ImageView submitRecordingImg,
      @NonNull TextView submitRecordingTv,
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

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root gets no LayoutParams
   * from its XML, and the caller must add getRoot() to a container, which then supplies its
   * defaults.
   */
  @NonNull
  public static IncludeRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout attributes without adding it yet, and makes inflate return the layout root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.include_record_view, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView, so callers
    // that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecordViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the id
    // just tried, and only full success reaches the return inside. Example: with both play_img and
    // time_tv absent, id is play_img at the break, so the message names play_img and time_tv is
    // never searched.
    missingId: {
      // id is assigned before each lookup so the error path can name it; assigning it after the
      // lookup would report the previous view's id.
      id = R.id.audition_tv;
      TextView auditionTv = ViewBindings.findChildViewById(rootView, id);
      if (auditionTv == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break out; a root that is not a ConstraintLayout fails here
      // with ClassCastException before the remaining ids are checked.
      ConstraintLayout includeRecord = (ConstraintLayout) rootView;

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_progress_view;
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

      return new IncludeRecordViewBinding((ConstraintLayout) rootView, auditionTv, includeRecord,
          playImg, playProgressView, playingLayout, reRecordingImg, reRecordingTv, recordProgressView,
          recordingLayout, recordingLimitTv, startRecordBtn, stopImg, submitRecordingImg,
          submitRecordingTv, timeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
