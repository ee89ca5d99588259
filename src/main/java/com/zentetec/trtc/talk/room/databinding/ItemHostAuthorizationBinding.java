/*
 * Holds direct references to the five child views of the item_host_authorization layout, whose
 * root is a ConstraintLayout. Either inflate overload inflates the layout and passes the root to
 * bind, and bind can also be called alone on a view that is already inflated. bind resolves each
 * child by id in a fixed order and either returns a fully populated binding or throws, so a caller
 * never sees a binding with a null field. All references are set once in the constructor and never
 * change.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;

public final class ItemHostAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHostAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvCharmBadge;

  @NonNull
  public final TextView tvName;

  private ItemHostAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnHostAction, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevel,
      @NonNull TextView tvCharmBadge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnHostAction = btnHostAction;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.tvCharmBadge = tvCharmBadge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned detached and its XML layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ItemHostAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemHostAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and inflate returns
    // the layout's own root; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_host_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostAuthorizationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_host_action;
      TextView btnHostAction = ViewBindings.findChildViewById(rootView, id);
      if (btnHostAction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_charm_badge;
      TextView tvCharmBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmBadge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHostAuthorizationBinding((ConstraintLayout) rootView, btnHostAction, ivAvatar,
          ivLevel, tvCharmBadge, tvName);
    }
    // id still holds the last id tried. With iv_level and tv_name both absent, the lookup stops at
    // iv_level and the message names it, in package:id/iv_level form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
