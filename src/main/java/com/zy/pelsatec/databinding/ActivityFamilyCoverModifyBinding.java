/*
 * Binds the activity_family_cover_modify layout: inflate builds the view tree, and bind finds each
 * required child by id and passes the results to a private constructor. The children are an image,
 * a camera icon with its label and panel, a ConstraintLayout container, a submit text view, and an
 * included toolbar that gets its own ToolBarBinding. Lookups run in a fixed order and stop at the
 * first absent id, which is reported by resource name. No state is kept beyond these final
 * references into one tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class ActivityFamilyCoverModifyBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the passed root to it; getRoot is the only way
   * out.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ShapeableImageView comes from the Material components library, so the layout must declare that
   * class for this id or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView album;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final FrameLayout cameraPanel;

  @NonNull
  public final ConstraintLayout selectAlbum;

  @NonNull
  public final AppCompatTextView submitBtn;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityFamilyCoverModifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView album, @NonNull ImageView camera, @NonNull TextView cameraLabel,
      @NonNull FrameLayout cameraPanel, @NonNull ConstraintLayout selectAlbum,
      @NonNull AppCompatTextView submitBtn, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cameraLabel = cameraLabel;
    this.cameraPanel = cameraPanel;
    this.selectAlbum = selectAlbum;
    this.submitBtn = submitBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyCoverModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCoverModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs;
    // attaching is done by addView afterwards, and a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_family_cover_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCoverModifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // A break from any lookup leaves this block and reaches the throw below with id unchanged;
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.album;
      ShapeableImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraLabel;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.cameraPanel;
      FrameLayout cameraPanel = ViewBindings.findChildViewById(rootView, id);
      if (cameraPanel == null) {
        break missingId;
      }

      id = R.id.selectAlbum;
      ConstraintLayout selectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectAlbum == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The included toolbar is found by its include id and then bound separately, so it can fail
      // here or inside ToolBarBinding.bind.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Arguments follow the constructor's order; a root that is not a LinearLayoutCompat fails on
      // this cast even though every child was found.
      return new ActivityFamilyCoverModifyBinding((LinearLayoutCompat) rootView, album, camera,
          cameraLabel, cameraPanel, selectAlbum, submitBtn, binding_toolBar);
    }
    // If, say, cameraPanel is absent while album, camera and cameraLabel exist, id holds
    // R.id.cameraPanel and the message ends with its full name in package:id/cameraPanel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
