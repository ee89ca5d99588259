/*
 * Holds typed references to the include_game_seat_avatar_panel layout, a FrameLayout root with
 * three required children: an AvatarPanel, a WaveView from this app's ui.view package and an
 * AppCompatImageView. bind checks them in that order and builds the instance only when all three
 * are found. Both inflate overloads produce the root and then call bind.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.WaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("deprecation")
public final class IncludeGameSeatAvatarPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the custom AvatarPanel class, so the view under this ID must be an AvatarPanel or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final AvatarPanel micSeatAvatar;

  @NonNull
  public final WaveView micSeatWave;

  @NonNull
  public final AppCompatImageView speakerShower;

  private IncludeGameSeatAvatarPanelBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarPanel micSeatAvatar, @NonNull WaveView micSeatWave,
      @NonNull AppCompatImageView speakerShower) {
    this.rootView = rootView;
    this.micSeatAvatar = micSeatAvatar;
    this.micSeatWave = micSeatWave;
    this.speakerShower = speakerShower;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGameSeatAvatarPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGameSeatAvatarPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view the
    // layout's own root in both cases.
    View root = inflater.inflate(R.layout.include_game_seat_avatar_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGameSeatAvatarPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.micSeatAvatar;
      AvatarPanel micSeatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (micSeatAvatar == null) {
        break missingId;
      }

      id = R.id.micSeatWave;
      // Reached only after micSeatAvatar is found, so when both are missing the message names
      // micSeatAvatar.
      WaveView micSeatWave = ViewBindings.findChildViewById(rootView, id);
      if (micSeatWave == null) {
        break missingId;
      }

      id = R.id.speakerShower;
      AppCompatImageView speakerShower = ViewBindings.findChildViewById(rootView, id);
      if (speakerShower == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout, matching the return type of getRoot.
      return new IncludeGameSeatAvatarPanelBinding((FrameLayout) rootView, micSeatAvatar,
          micSeatWave, speakerShower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of whichever of the three IDs was checked last, for
    // example package:id/speakerShower when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
