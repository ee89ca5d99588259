/*
 * Binds item_affinity_invite: an AvatarPanel stored as apHead, two image views and three text
 * views under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * resolves all six children in order and returns a binding only when every one exists; otherwise
 * it throws, naming the first missing id. getRoot gives back the root for the caller to place.
 */
package com.zy.pelsatec.databinding;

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

import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.pelsatec.R;

public final class ItemAffinityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel apHead;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  /**
   * Called only from bind after every null check passes, so each field is non-null for the
   * binding's lifetime.
   */
  private ItemAffinityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel apHead, @NonNull ImageView ivInvite, @NonNull ImageView ivOnline,
      @NonNull TextView tvAge, @NonNull TextView tvDesc, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.apHead = apHead;
    this.ivInvite = ivInvite;
    this.ivOnline = ivOnline;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_affinity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ap_head;
      AvatarPanel apHead = ViewBindings.findChildViewById(rootView, id);
      if (apHead == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      // Third lookup. If ivOnline is absent, ap_head and iv_invite were already found, the block
      // exits here with id == R.id.ivOnline, and tv_age, tv_desc and tv_nickname are never
      // searched.
      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemAffinityInviteBinding((ConstraintLayout) rootView, apHead, ivInvite, ivOnline,
          tvAge, tvDesc, tvNickname);
    }
    // Converts the failing id to its resource name for the message. The thrown type is
    // NullPointerException even though the cause is a view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
