/*
 * Binds the common_avatar_svga_item layout, a FrameLayout holding a ShapeableImageView avatar and
 * an AppCompatImageView frame, to typed fields. inflate builds the tree and bind looks up both
 * images, then reuses the root as avatarPanel. A missing image stops the binding with a
 * NullPointerException naming its id.
 */
package com.zy.gamlib.databinding;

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
import com.zy.gamlib.R;

public final class CommonAvatarSvgaItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView avatarFrame;

  /**
   * The root FrameLayout itself, exposed a second time under this name.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAvatarSvgaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching happens in the next step and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_avatar_svga_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAvatarSvgaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // The lookup result is cast to ShapeableImageView, so a view with this id of another class
      // throws ClassCastException instead of yielding null.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      AppCompatImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a missing child is reported before a wrong root
      // type would be detected.
      FrameLayout avatarPanel = (FrameLayout) rootView;

      return new CommonAvatarSvgaItemBinding((FrameLayout) rootView, avatar, avatarFrame,
          avatarPanel);
    }
    // id holds avatar or avatarFrame, whichever failed first, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
