/*
 * Inflates a layout's children straight into a caller-supplied parent, so that parent becomes the
 * binding's root. There is a single inflate overload, it requires a parent, and it cannot inflate
 * detached. bind accepts any View as root without casting it. Six children are looked up in a
 * fixed order, and the first missing one raises a NullPointerException naming its resource.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;
import com.tencent.qcloud.tim.uikit.R;

import java.util.Objects;

public final class VideocallItemUserUserLayoutBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the children were inflated into, not a
   * fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNoVideo;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ProgressBar pbAudio;

  @NonNull
  public final MyTXCloudVideoView trtcTcCloudView;

  @NonNull
  public final TextView tvFaceTip;

  @NonNull
  public final TextView tvTip;

  private VideocallItemUserUserLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout flNoVideo, @NonNull ImageView ivSwitch, @NonNull ProgressBar pbAudio,
      @NonNull MyTXCloudVideoView trtcTcCloudView, @NonNull TextView tvFaceTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flNoVideo = flNoVideo;
    this.ivSwitch = ivSwitch;
    this.pbAudio = pbAudio;
    this.trtcTcCloudView = trtcTcCloudView;
    this.tvFaceTip = tvFaceTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallItemUserUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before any inflation when no parent
    // is given.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so after this call the
    // children live directly inside parent.
    inflater.inflate(R.layout.videocall_item_user_user_layout, parent);
    // Binding parent, not a separate inflated root, makes the lookups search the container that
    // now holds the children.
    return bind(parent);
  }

  @NonNull
  public static VideocallItemUserUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is fl_no_video, iv_switch, pb_audio, trtc_tc_cloud_view, tv_face_tip, tv_tip; with
      // both pb_audio and tv_tip missing, the message names pb_audio.
      id = R.id.fl_no_video;
      FrameLayout flNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.pb_audio;
      ProgressBar pbAudio = ViewBindings.findChildViewById(rootView, id);
      if (pbAudio == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      MyTXCloudVideoView trtcTcCloudView = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudView == null) {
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

      // No cast is applied, so any View type is accepted as the root here.
      return new VideocallItemUserUserLayoutBinding(rootView, flNoVideo, ivSwitch, pbAudio,
          trtcTcCloudView, tvFaceTip, tvTip);
    }
    // id holds the id that failed, and its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
