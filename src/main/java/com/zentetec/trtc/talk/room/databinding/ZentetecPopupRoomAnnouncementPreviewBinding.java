/*
 * Binds the zentetec_popup_room_announcement_preview layout's ConstraintLayout root and its one
 * AppCompatTextView, content. Every inflate path ends in bind, which either returns a binding with
 * both references set or throws.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ZentetecPopupRoomAnnouncementPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  private ZentetecPopupRoomAnnouncementPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecPopupRoomAnnouncementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecPopupRoomAnnouncementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw, so pass a parent whenever
    // attaching.
    View root = inflater.inflate(R.layout.zentetec_popup_room_announcement_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecPopupRoomAnnouncementPreviewBinding bind(@NonNull View rootView) {
    // With only one required view, a single check takes the place of a labeled block; a missing
    // content view is reported by its resource name through a NullPointerException.
    int id = R.id.content;
    AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ZentetecPopupRoomAnnouncementPreviewBinding((ConstraintLayout) rootView, content);
  }
}
