/*
 * Wraps an inflated avatar layout whose FrameLayout root holds an avatar image and a frame image.
 * The inflate overloads build the view tree and hand it to bind, which looks up both children by
 * id and fails fast if either is absent. The root itself also serves as avatarPanel.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;

public final class CommonAvatarSvgaItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView avatarFrame;

  @NonNull
  public final FrameLayout avatarPanel;

  private CommonAvatarSvgaItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView avatarFrame,
      @NonNull FrameLayout avatarPanel) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.avatarPanel = avatarPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAvatarSvgaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAvatarSvgaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still applies the parent's layout params.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.common_avatar_svga_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAvatarSvgaItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      AppCompatImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      // The root doubles as the panel, so this cast needs the layout's root element to be a
      // FrameLayout.
      FrameLayout avatarPanel = (FrameLayout) rootView;

      return new CommonAvatarSvgaItemBinding((FrameLayout) rootView, avatar, avatarFrame,
          avatarPanel);
    }
    // Turns the numeric id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
