/*
 * Binds the dialog_link_action layout, a ConstraintLayout holding five text views, into one object
 * whose fields callers read instead of searching the view tree. Both inflate overloads inflate the
 * layout and then delegate to bind. bind resolves each view by id and throws if any is absent;
 * otherwise it passes them all to the private constructor.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;

public final class DialogLinkActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  private DialogLinkActionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvClose, @NonNull TextView tvMute, @NonNull TextView tvSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvClose = tvClose;
    this.tvMute = tvMute;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, and parent only supplies layout params. The
    // explicit addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_link_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkActionBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    // Lookup order is tvCamera, tvClose, tvMute, tvSetting, tvTitle, and only the first absent
    // view is reported. Example: if tvMute and tvTitle are both missing, id equals R.id.tvMute at
    // the break and the message names tvMute.
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be the layout's ConstraintLayout; binding a different
      // view type fails here with ClassCastException.
      return new DialogLinkActionBinding((ConstraintLayout) rootView, tvCamera, tvClose, tvMute,
          tvSetting, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
