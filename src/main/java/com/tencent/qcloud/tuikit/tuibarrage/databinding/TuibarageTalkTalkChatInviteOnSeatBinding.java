/*
 * Wraps an inflated layout whose ConstraintLayout root holds one image view and one text view, and
 * exposes both children as final fields. The inflate methods inflate the layout and pass the root
 * to bind, which finds each child by id and throws when one is absent, so every instance it
 * returns has non-null children. The item binding in this package calls bind on a child that is
 * already inflated instead of inflating anew.
 */
package com.tencent.qcloud.tuikit.tuibarrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuibarrage.R;

public final class TuibarageTalkTalkChatInviteOnSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView inviteOnSeatImageView;

  @NonNull
  public final AppCompatTextView inviteOnSeatTextView;

  private TuibarageTalkTalkChatInviteOnSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView inviteOnSeatImageView,
      @NonNull AppCompatTextView inviteOnSeatTextView) {
    this.rootView = rootView;
    this.inviteOnSeatImageView = inviteOnSeatImageView;
    this.inviteOnSeatTextView = inviteOnSeatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuibarageTalkTalkChatInviteOnSeatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibarageTalkTalkChatInviteOnSeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent; the
    // parent, if any, only supplies layout parameters. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tuibarage_talk_talk_chat_invite_on_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibarageTalkTalkChatInviteOnSeatBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.inviteOnSeatImageView;
      AppCompatImageView inviteOnSeatImageView = ViewBindings.findChildViewById(rootView, id);
      if (inviteOnSeatImageView == null) {
        break missingId;
      }

      id = R.id.inviteOnSeatTextView;
      AppCompatTextView inviteOnSeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteOnSeatTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, not the missing-view error.
      return new TuibarageTalkTalkChatInviteOnSeatBinding((ConstraintLayout) rootView, inviteOnSeatImageView, inviteOnSeatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
