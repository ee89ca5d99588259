/*
 * Holds typed references to the views of the layout_float_voice_layout resource, whose root is a
 * VoiceFloatingView. Both inflate overloads parse that layout and pass the root to bind. bind
 * looks up each required child by id and builds the binding, or throws naming the first child it
 * cannot find. bind can also be called on a root inflated elsewhere.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.chat.chat.VoiceFloatingView;

public final class LayoutFloatVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final VoiceFloatingView rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final FrameLayout flNoVideo;

  @NonNull
  public final ImageView ivHead;

  /**
   * Not looked up as a child: bind casts the root itself, so this field and getRoot point to one
   * view.
   */
  @NonNull
  public final VoiceFloatingView llContent;

  @NonNull
  public final LinearLayout llVoiceSmall;

  @NonNull
  public final MyTXCloudVideoView myTXCloudVideoView;

  @NonNull
  public final TextView tvFaceTip;

  @NonNull
  public final TextView tvTip;

  private LayoutFloatVoiceLayoutBinding(@NonNull VoiceFloatingView rootView,
      @NonNull Chronometer chronometer, @NonNull FrameLayout flNoVideo, @NonNull ImageView ivHead,
      @NonNull VoiceFloatingView llContent, @NonNull LinearLayout llVoiceSmall,
      @NonNull MyTXCloudVideoView myTXCloudVideoView, @NonNull TextView tvFaceTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.flNoVideo = flNoVideo;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llVoiceSmall = llVoiceSmall;
    this.myTXCloudVideoView = myTXCloudVideoView;
    this.tvFaceTip = tvFaceTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public VoiceFloatingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root and still return the root. Passing true would return the parent instead, which bind
    // could not cast. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_float_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVoiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each id is assigned before its lookup, so at a break id holds the first missing one in this
    // order. For example, if chronometer is found but fl_no_video is not, the message names
    // fl_no_video.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.fl_no_video;
      FrameLayout flNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a VoiceFloatingView; no missing-id
      // check covers this case.
      VoiceFloatingView llContent = (VoiceFloatingView) rootView;

      id = R.id.llVoiceSmall;
      LinearLayout llVoiceSmall = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceSmall == null) {
        break missingId;
      }

      id = R.id.myTXCloudVideoView;
      MyTXCloudVideoView myTXCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (myTXCloudVideoView == null) {
        break missingId;
      }

      id = R.id.tv_face_tip;
      TextView tvFaceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutFloatVoiceLayoutBinding((VoiceFloatingView) rootView, chronometer,
          flNoVideo, ivHead, llContent, llVoiceSmall, myTXCloudVideoView, tvFaceTip, tvTip);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
