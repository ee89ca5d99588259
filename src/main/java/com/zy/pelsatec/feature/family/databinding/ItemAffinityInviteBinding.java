/*
 * Binds the item_affinity_invite layout. inflate builds the tree from the layout resource, and
 * bind looks up the avatar panel, the two images and the three text views by id before wrapping
 * them with the ConstraintLayout root. The resulting object only holds references; it sets no
 * text, images or listeners on them.
 */
package com.zy.pelsatec.feature.family.databinding;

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

import com.zy.pelsatec.feature.family.R;
import com.zy.gamlib.base.view.AvatarPanel;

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

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
   * container itself.
   */
  @NonNull
  public static ItemAffinityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the new root rather than parent. The
    // optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_affinity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ap_head, iv_invite, ivOnline, tv_age, tv_desc, tv_nickname. With only tv_desc
   * absent, the first four succeed, id is left at tv_desc, and the exception names it.
   */
  @NonNull
  public static ItemAffinityInviteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in "id".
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

      // The six found views go to the constructor in field order. The cast adds the rule that the
      // root be a ConstraintLayout.
      return new ItemAffinityInviteBinding((ConstraintLayout) rootView, apHead, ivInvite, ivOnline,
          tvAge, tvDesc, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
