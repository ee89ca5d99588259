/*
 * Holds typed references to the twenty-five child views of the activity_voice_signature layout,
 * plus its RelativeLayout root, so code can drive them without repeated lookups. Instances come
 * only from bind, reached directly or through either inflate overload. bind looks up each id in
 * one fixed order and stops at the first that is absent, throwing a NullPointerException that
 * names it. Every field is final and set once, so a binding is tied to one inflated view tree;
 * inflating again yields new views and a new binding.
 */
package com.zy.pelsatec.feature.profile.databinding;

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

import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.widgets.CountDownCircleProgressView;

public final class ActivityVoiceSignatureBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. It is typed as RelativeLayout
   * because bind casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auditionTv;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView playImg;

  /**
   * Of the custom CountDownCircleProgressView type, like recordProgressView. The lookup in bind
   * throws ClassCastException if the view under this id is another class.
   */
  @NonNull
  public final CountDownCircleProgressView playProgressView;

  @NonNull
  public final RelativeLayout playingLayout;

  @NonNull
  public final TextView randomTxtTv;

  @NonNull
  public final ImageView reRecordingImg;

  @NonNull
  public final TextView reRecordingTv;

  @NonNull
  public final ConstraintLayout recordCl;

  @NonNull
  public final TextView recordExampleTv;

  @NonNull
  public final CountDownCircleProgressView recordProgressView;

  @NonNull
  public final ImageView recordRandomIv;

  @NonNull
  public final ImageView recordTipIv;

  @NonNull
  public final TextView recordTipTv;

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
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the same order bind looks the views up. Many neighbours share a type,
   * such as the runs of ImageView and TextView, so a swapped argument in bind's constructor call
   * would still compile and silently bind a field to the wrong view.
   */
  private ActivityVoiceSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView auditionTv, @NonNull ImageView gifIv, @NonNull ImageView ivBack,
      @NonNull ImageView playImg, @NonNull CountDownCircleProgressView playProgressView,
      @NonNull RelativeLayout playingLayout, @NonNull TextView randomTxtTv,
      @NonNull ImageView reRecordingImg, @NonNull TextView reRecordingTv,
      @NonNull ConstraintLayout recordCl, @NonNull TextView recordExampleTv,
      @NonNull CountDownCircleProgressView recordProgressView, @NonNull ImageView recordRandomIv,
      @NonNull ImageView recordTipIv, @NonNull TextView recordTipTv,
      @NonNull RelativeLayout recordingLayout, @NonNull TextView recordingLimitTv,
      @NonNull ImageView startRecordBtn, @NonNull ImageView stopImg,
      @NonNull ImageView submitRecordingImg, @NonNull TextView submitRecordingTv,
      @NonNull ImageView timeIcon, @NonNull TextView timeTv, @NonNull TextView tipTv,
      @NonNull TextView title) {
    // Plain assignments only. No view is configured or given a listener here, so the binding
    // carries no state beyond these references.
    this.rootView = rootView;
    this.auditionTv = auditionTv;
    this.gifIv = gifIv;
    this.ivBack = ivBack;
    this.playImg = playImg;
    this.playProgressView = playProgressView;
    this.playingLayout = playingLayout;
    this.randomTxtTv = randomTxtTv;
    this.reRecordingImg = reRecordingImg;
    this.reRecordingTv = reRecordingTv;
    this.recordCl = recordCl;
    this.recordExampleTv = recordExampleTv;
    this.recordProgressView = recordProgressView;
    this.recordRandomIv = recordRandomIv;
    this.recordTipIv = recordTipIv;
    this.recordTipTv = recordTipTv;
    this.recordingLayout = recordingLayout;
    this.recordingLimitTv = recordingLimitTv;
    this.startRecordBtn = startRecordBtn;
    this.stopImg = stopImg;
    this.submitRecordingImg = submitRecordingImg;
    this.submitRecordingTv = submitRecordingTv;
    this.timeIcon = timeIcon;
    this.timeTv = timeTv;
    this.tipTv = tipTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call; this is the view to hand to whatever hosts the
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. That way the inflater uses
    // parent only for layout params and returns the inflated root itself, which bind needs;
    // passing true would return parent instead. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_voice_signature, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so callers passing true must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSignatureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Labeled block: each failed lookup breaks out to the error path, while success returns from
    // inside. Code after the block therefore runs only when some view is missing. id always holds
    // the last id tried, which is the missing one at the break.
    missingId: {
      id = R.id.audition_tv;
      TextView auditionTv = ViewBindings.findChildViewById(rootView, id);
      // A missing view stops the walk at once and later ids are not looked up, so the error names
      // only one view even when several are absent.
      if (auditionTv == null) {
        break missingId;
      }

      id = R.id.gif_iv;
      ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_progress_view;
      // findChildViewById is generic, so the assignment casts the found view to
      // CountDownCircleProgressView. A view of another class under this id throws
      // ClassCastException rather than taking the missing-view path.
      CountDownCircleProgressView playProgressView = ViewBindings.findChildViewById(rootView, id);
      if (playProgressView == null) {
        break missingId;
      }

      id = R.id.playing_layout;
      RelativeLayout playingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playingLayout == null) {
        break missingId;
      }

      id = R.id.random_txt_tv;
      TextView randomTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (randomTxtTv == null) {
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

      id = R.id.record_cl;
      // recordCl is the only ConstraintLayout here; the lookup searches below the root, so it is
      // found regardless of how deeply it sits.
      ConstraintLayout recordCl = ViewBindings.findChildViewById(rootView, id);
      if (recordCl == null) {
        break missingId;
      }

      id = R.id.record_example_tv;
      TextView recordExampleTv = ViewBindings.findChildViewById(rootView, id);
      if (recordExampleTv == null) {
        break missingId;
      }

      id = R.id.record_progress_view;
      CountDownCircleProgressView recordProgressView = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressView == null) {
        break missingId;
      }

      id = R.id.record_random_iv;
      ImageView recordRandomIv = ViewBindings.findChildViewById(rootView, id);
      if (recordRandomIv == null) {
        break missingId;
      }

      id = R.id.record_tip_iv;
      ImageView recordTipIv = ViewBindings.findChildViewById(rootView, id);
      if (recordTipIv == null) {
        break missingId;
      }

      id = R.id.record_tip_tv;
      TextView recordTipTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTipTv == null) {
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

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Checked last. If both audition_tv and title are absent, the error names audition_tv,
      // because it comes first in this order.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after all twenty-five lookups succeed.
      // A root of another class that still contains every id therefore fails here with
      // ClassCastException.
      return new ActivityVoiceSignatureBinding((RelativeLayout) rootView, auditionTv, gifIv, ivBack,
          playImg, playProgressView, playingLayout, randomTxtTv, reRecordingImg, reRecordingTv,
          recordCl, recordExampleTv, recordProgressView, recordRandomIv, recordTipIv, recordTipTv,
          recordingLayout, recordingLimitTv, startRecordBtn, stopImg, submitRecordingImg,
          submitRecordingTv, timeIcon, timeTv, tipTv, title);
    }
    // getResourceName turns the int id into its full resource name, in the form package:id/time_tv
    // for a missing time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException; concat appends that resource name to
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
