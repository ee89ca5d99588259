/*
 * Binds the dialog_permission_description layout, a FrameLayout holding a title TextView and a
 * description TextView, into typed final fields. Inflation always goes through bind, which finds
 * description_tv and then title_tv below the root. It returns the holder if both are present and
 * otherwise throws with the missing view's resource name. Text is set by callers through the two
 * public fields.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogPermissionDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView titleTv;

  private DialogPermissionDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attach stays false so bind receives the inflated
    // root, which is added to parent afterwards if requested.
    View root = inflater.inflate(R.layout.dialog_permission_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is not found.
    int id;
    missingId: {
      // Looked up before title_tv, so a layout missing both views reports description_tv.
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast even though both
      // children were found.
      return new DialogPermissionDescriptionBinding((FrameLayout) rootView, descriptionTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name returned by getResourceName rather than the bare
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
