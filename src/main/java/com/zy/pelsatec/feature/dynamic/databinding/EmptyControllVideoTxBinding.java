/*
 * Binds the empty_controll_video_tx layout, giving callers its RelativeLayout root plus a
 * ShapeableImageView cover, a play ImageView, a FrameLayout surface, thumbnail views and a
 * ViewStub. inflate builds the tree and delegates to bind. bind resolves each child by id in order
 * and throws, naming the first id it cannot find. The root object serves both as the root and as
 * the container field.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyControllVideoTxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ShapeableImageView mCoverImage;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  /**
   * A ViewStub is replaced in the hierarchy once it inflates its own layout, so after that this
   * field still points at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub videoStub;

  private EmptyControllVideoTxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ShapeableImageView mCoverImage,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull ViewStub videoStub) {
    this.rootView = rootView;
    this.container = container;
    this.mCoverImage = mCoverImage;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.videoStub = videoStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControllVideoTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyControllVideoTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params; the
    // manual add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_controll_video_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControllVideoTxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // container is not looked up, because findChildViewById searches only below the root. The
      // root itself is cast and reused, so container and getRoot return the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mCoverImage;
      ShapeableImageView mCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (mCoverImage == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // This layout's id is surfaceContainer, while EmptyControlVideoBinding looks up
      // surface_container for its field of the same name.
      id = R.id.surfaceContainer;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // videoStub is checked last, so it is reported only when the five earlier lookups have all
      // succeeded.
      id = R.id.videoStub;
      ViewStub videoStub = ViewBindings.findChildViewById(rootView, id);
      if (videoStub == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here as well as above; both casts fail the same way if
      // the layout's top element is another type.
      return new EmptyControllVideoTxBinding((RelativeLayout) rootView, container, mCoverImage,
          start, surfaceContainer, thumb, thumbImage, videoStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
