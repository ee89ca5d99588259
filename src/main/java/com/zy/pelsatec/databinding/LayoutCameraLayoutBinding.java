/*
 * Wraps the camera layout, a RelativeLayout with a capture control, a focus view, a video preview
 * and five image views, in typed final fields. Both inflate overloads pass the inflated root to
 * bind, which checks all eight children in a fixed order and returns a binding only when every one
 * is found. Callers therefore get either all eight non-null references or an exception.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjt2325.cameralibrary.FoucsView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.camera.MyCaptureLayout;

public final class LayoutCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCaptureLayout captureLayout;

  @NonNull
  public final ImageView contourIv;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView photoEgIv;

  @NonNull
  public final VideoView videoPreview;

  private LayoutCameraLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCaptureLayout captureLayout, @NonNull ImageView contourIv,
      @NonNull FoucsView fouceView, @NonNull ImageView imageFlash, @NonNull ImageView imagePhoto,
      @NonNull ImageView imageSwitch, @NonNull ImageView photoEgIv,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.contourIv = contourIv;
    this.fouceView = fouceView;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.photoEgIv = photoEgIv;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout attributes,
    // so a caller adding the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the camera root, which bind casts;
    // attaching afterwards through addView places it in the same parent.
    View root = inflater.inflate(R.layout.layout_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first failure; if capture_layout and
    // contour_iv exist but fouce_view does not, id holds R.id.fouce_view and the remaining five
    // are never searched.
    missingId: {
      id = R.id.capture_layout;
      MyCaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.contour_iv;
      ImageView contourIv = ViewBindings.findChildViewById(rootView, id);
      if (contourIv == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.photo_eg_iv;
      ImageView photoEgIv = ViewBindings.findChildViewById(rootView, id);
      if (photoEgIv == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The cast happens only after all eight lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as a missing id.
      return new LayoutCameraLayoutBinding((RelativeLayout) rootView, captureLayout, contourIv,
          fouceView, imageFlash, imagePhoto, imageSwitch, photoEgIv, videoPreview);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message shows
    // which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
