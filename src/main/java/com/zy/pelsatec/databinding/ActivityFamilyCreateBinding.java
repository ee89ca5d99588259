/*
 * Binds the activity_family_create layout into typed references: the overloads of inflate produce
 * a view tree and pass it to bind. bind looks up each required child in a fixed order, wraps the
 * included toolbar in a ToolBarBinding, and constructs the instance only if nothing was missing.
 * The first absent id ends the lookup and is reported by its resource name in a
 * NullPointerException. The views match those of the cover-modify screen, plus an editable text
 * field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;

public final class ActivityFamilyCreateBinding implements ViewBinding {
  /**
   * Private and final; the root is set once and returned by getRoot as the LinearLayoutCompat that
   * bind cast it to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView album;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final FrameLayout cameraPanel;

  /**
   * The only input field in this layout; it must be declared as an AppCompatEditText or a subclass
   * of it, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText familyName;

  @NonNull
  public final ConstraintLayout selectAlbum;

  @NonNull
  public final AppCompatTextView submitBtn;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityFamilyCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView album, @NonNull ImageView camera, @NonNull TextView cameraLabel,
      @NonNull FrameLayout cameraPanel, @NonNull AppCompatEditText familyName,
      @NonNull ConstraintLayout selectAlbum, @NonNull AppCompatTextView submitBtn,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cameraLabel = cameraLabel;
    this.cameraPanel = cameraPanel;
    this.familyName = familyName;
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
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent, while the
    // parent, when given, still supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_family_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCreateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    // The labeled block lets each failed lookup exit with a single break while id keeps the
    // failing value for the throw after it.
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

      // Checked after the camera views and before selectAlbum, so if both familyName and
      // selectAlbum are absent the error names familyName.
      id = R.id.familyName;
      AppCompatEditText familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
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

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // ToolBarBinding.bind checks the included layout's own views, so an error can come from
      // there after every id in this layout was found.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast applies to the root passed in; calling bind on a tree whose root is not a
      // LinearLayoutCompat fails here, not with the missing-view error.
      return new ActivityFamilyCreateBinding((LinearLayoutCompat) rootView, album, camera,
          cameraLabel, cameraPanel, familyName, selectAlbum, submitBtn, binding_toolBar);
    }
    // Example: with submitBtn absent and all earlier views present, id equals R.id.submitBtn and
    // getResourceName gives its full name in package:id/submitBtn form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
