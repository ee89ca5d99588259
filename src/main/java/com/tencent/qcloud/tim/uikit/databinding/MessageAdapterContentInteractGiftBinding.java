/*
 * Binds the message_adapter_content_interact_gift layout: inflate turns the layout into views and
 * passes the root to bind. bind finds the two AvatarPanel views and the tips text by id and wraps
 * them with the ConstraintLayout root. The root is exposed a second time as clMessageInteractGift,
 * so that field and getRoot return the same view. Any missing child id makes bind throw a
 * NullPointerException naming it.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.base.view.AvatarPanel;

public final class MessageAdapterContentInteractGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel avatarLeft;

  @NonNull
  public final AvatarPanel avatarRight;

  @NonNull
  public final ConstraintLayout clMessageInteractGift;

  @NonNull
  public final TextView tvInteractTips;

  private MessageAdapterContentInteractGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel avatarLeft, @NonNull AvatarPanel avatarRight,
      @NonNull ConstraintLayout clMessageInteractGift, @NonNull TextView tvInteractTips) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.clMessageInteractGift = clMessageInteractGift;
    this.tvInteractTips = tvInteractTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentInteractGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentInteractGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params size the root. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.message_adapter_content_interact_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentInteractGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block with id still holding that
      // view's id.
      id = R.id.avatar_left;
      AvatarPanel avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      AvatarPanel avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      // The root itself serves as this field, so no search is made and this step cannot trigger
      // the missing-id error. The cast fails if the root is not a ConstraintLayout.
      ConstraintLayout clMessageInteractGift = (ConstraintLayout) rootView;

      id = R.id.tv_interact_tips;
      TextView tvInteractTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractTips == null) {
        break missingId;
      }

      return new MessageAdapterContentInteractGiftBinding((ConstraintLayout) rootView, avatarLeft,
          avatarRight, clMessageInteractGift, tvInteractTips);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, it names the tv_interact_tips entry when only the tips text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
