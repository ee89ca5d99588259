/*
 * Gives typed, non-null access to the twenty-five views of the voice signature screen. These
 * include the recording and playback layouts, two countdown circle progress views, controls for
 * recording, stopping, re-recording and submitting, timing and tip texts, and a title. Every
 * inflate overload passes R.layout.activity_voice_signature to ViewDataBinding.inflateInternal,
 * and every bind overload passes the same id to ViewDataBinding.bind. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.widgets.CountDownCircleProgressView;

public abstract class VoiceSignatureDataViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditionTv;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView playImg;

  /**
   * This field and recordProgressView have the same type, so only their names tell which view each
   * one holds.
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
   * Assignment is purely positional. With ten ImageView and ten TextView arguments, passing two
   * same-typed views in the wrong order compiles and mislabels the fields.
   */
  public VoiceSignatureDataViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditionTv, ImageView gifIv, ImageView ivBack,
      ImageView playImg, CountDownCircleProgressView playProgressView, RelativeLayout playingLayout,
      TextView randomTxtTv, ImageView reRecordingImg, TextView reRecordingTv,
      ConstraintLayout recordCl, TextView recordExampleTv,
      CountDownCircleProgressView recordProgressView, ImageView recordRandomIv,
      ImageView recordTipIv, TextView recordTipTv, RelativeLayout recordingLayout,
      TextView recordingLimitTv, ImageView startRecordBtn, ImageView stopImg,
      ImageView submitRecordingImg, TextView submitRecordingTv, ImageView timeIcon, TextView timeTv,
      TextView tipTv, TextView title) {
    // _localFieldCount sets how many observed fields the base class tracks; the bindings shown in
    // this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static VoiceSignatureDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has no parent to act on and the tree is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceSignatureDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoiceSignatureDataViewBinding>inflateInternal(inflater, R.layout.activity_voice_signature, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceSignatureDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceSignatureDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params, so the caller must add the root view to
    // a container itself.
    return ViewDataBinding.<VoiceSignatureDataViewBinding>inflateInternal(inflater, R.layout.activity_voice_signature, null, false, component);
  }

  public static VoiceSignatureDataViewBinding bind(@NonNull View view) {
    // Call this only on the root of an activity_voice_signature layout, since the component form
    // casts on that assumption.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceSignatureDataViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoiceSignatureDataViewBinding)bind(component, view, R.layout.activity_voice_signature);
  }
}
