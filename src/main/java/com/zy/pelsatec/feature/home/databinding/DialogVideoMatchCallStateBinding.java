/*
 * Binds the two text views of the dialog_video_match_call_state layout to final fields on a holder
 * rooted at a ConstraintLayout. The inflate overloads create the layout and hand its root to bind.
 * bind finds both children in order and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.zy.pelsatec.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.home.R;

public final class DialogVideoMatchCallStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStateIcon;

  @NonNull
  public final TextView tvStateMessage;

  private DialogVideoMatchCallStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStateIcon, @NonNull TextView tvStateMessage) {
    this.rootView = rootView;
    this.tvStateIcon = tvStateIcon;
    this.tvStateMessage = tvStateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMatchCallStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMatchCallStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters, while the returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_video_match_call_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMatchCallStateBinding bind(@NonNull View rootView) {
    // If tvStateIcon is absent, id is still R.id.tvStateIcon at the break, so tvStateMessage is
    // never looked up and the error names the icon view.
    int id;
    missingId: {
      id = R.id.tvStateIcon;
      TextView tvStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvStateIcon == null) {
        break missingId;
      }

      id = R.id.tvStateMessage;
      TextView tvStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here even when both children exist.
      return new DialogVideoMatchCallStateBinding((ConstraintLayout) rootView, tvStateIcon,
          tvStateMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
