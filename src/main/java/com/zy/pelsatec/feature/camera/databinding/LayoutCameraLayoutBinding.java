/*
 * View binding for the camera layout, holding its root RelativeLayout and eight child views found
 * by ID. The inflate methods always inflate without attaching, add the root to the parent only
 * when asked, then delegate to bind. bind looks up the children in a fixed order and stops at the
 * first missing one. It then throws a NullPointerException that names that view's resource name.
 */
package com.zy.pelsatec.feature.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjt2325.cameralibrary.FoucsView;
import com.zy.pelsatec.feature.camera.R;
import com.zy.pelsatec.ui.camera.MyCaptureLayout;

/**
 * Instances come only from bind through the private constructor, and bind's checks make every
 * child field non-null.
 */
public final class LayoutCameraLayoutBinding implements ViewBinding {
    public final MyCaptureLayout captureLayout;
    public final ImageView contourIv;
    public final FoucsView fouceView;
    public final ImageView imageFlash;
    public final ImageView imagePhoto;
    public final ImageView imageSwitch;
    public final ImageView photoEgIv;
    private final RelativeLayout rootView;
    public final VideoView videoPreview;

    private LayoutCameraLayoutBinding(RelativeLayout rootView, MyCaptureLayout captureLayout, ImageView contourIv, FoucsView fouceView, ImageView imageFlash, ImageView imagePhoto, ImageView imageSwitch, ImageView photoEgIv, VideoView videoPreview) {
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
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutCameraLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static LayoutCameraLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root by hand keeps the returned view
        // as the inflated root rather than the parent. When attachToParent is true, a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.layout_camera_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutCameraLayoutBinding bind(View rootView) {
        // id holds the ID to report. It starts as the first lookup's ID, and each failing branch
        // overwrites it with the ID that was not found.
        int id = R.id.capture_layout;
        // findChildViewById returns null when no descendant has the ID. The cast assumes the found
        // view has the expected type.
        MyCaptureLayout captureLayout = (MyCaptureLayout) ViewBindings.findChildViewById(rootView, id);
        if (captureLayout != null) {
            int contourIvId = R.id.contour_iv;
            ImageView contourIv = (ImageView) ViewBindings.findChildViewById(rootView, contourIvId);
            if (contourIv != null) {
                int fouceViewId = R.id.fouce_view;
                FoucsView fouceView = (FoucsView) ViewBindings.findChildViewById(rootView, fouceViewId);
                if (fouceView != null) {
                    int imageFlashId = R.id.image_flash;
                    ImageView imageFlash = (ImageView) ViewBindings.findChildViewById(rootView, imageFlashId);
                    if (imageFlash != null) {
                        int imagePhotoId = R.id.image_photo;
                        ImageView imagePhoto = (ImageView) ViewBindings.findChildViewById(rootView, imagePhotoId);
                        if (imagePhoto != null) {
                            int imageSwitchId = R.id.image_switch;
                            ImageView imageSwitch = (ImageView) ViewBindings.findChildViewById(rootView, imageSwitchId);
                            if (imageSwitch != null) {
                                int photoEgIvId = R.id.photo_eg_iv;
                                ImageView photoEgIv = (ImageView) ViewBindings.findChildViewById(rootView, photoEgIvId);
                                if (photoEgIv != null) {
                                    int videoPreviewId = R.id.video_preview;
                                    VideoView videoPreview = (VideoView) ViewBindings.findChildViewById(rootView, videoPreviewId);
                                    if (videoPreview != null) {
                                        // Reached only when all eight lookups succeed; the root is
                                        // cast to RelativeLayout here.
                                        return new LayoutCameraLayoutBinding((RelativeLayout) rootView, captureLayout, contourIv, fouceView, imageFlash, imagePhoto, imageSwitch, photoEgIv, videoPreview);
                                    }
                                    // Each else branch records the ID whose lookup failed. For
                                    // example, if image_photo is absent, id becomes
                                    // R.id.image_photo and the message names that view.
                                    id = videoPreviewId;
                                } else {
                                    id = photoEgIvId;
                                }
                            } else {
                                id = imageSwitchId;
                            }
                        } else {
                            id = imagePhotoId;
                        }
                    } else {
                        id = imageFlashId;
                    }
                } else {
                    id = fouceViewId;
                }
            } else {
                id = contourIvId;
            }
        }
        // Every failed lookup falls through to here. For a missing capture layout, id still holds
        // the capture layout ID from its initialization.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
