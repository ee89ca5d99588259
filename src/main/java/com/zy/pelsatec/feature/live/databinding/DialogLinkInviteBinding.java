/*
 * Gives typed access to the dialog_link_invite layout: one image view, four RadiusTextView
 * instances, two text views and a plain View, all children of a ConstraintLayout root. inflate
 * builds the view tree and forwards it to bind. bind finds every child by id in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find. Fields are final
 * and set only by the private constructor, so they never change after bind returns.
 */
package com.zy.pelsatec.feature.live.databinding;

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

import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class DialogLinkInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadiusTextView tvBg;

  @NonNull
  public final RadiusTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvReject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadiusTextView tvbg1;

  /**
   * Typed only as View, so bind accepts any widget class under R.id.view; callers must cast it
   * themselves to use type-specific methods.
   */
  @NonNull
  public final View view;

  private DialogLinkInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull RadiusTextView tvBg, @NonNull RadiusTextView tvConfirm, @NonNull TextView tvName,
      @NonNull RadiusTextView tvReject, @NonNull TextView tvTitle, @NonNull RadiusTextView tvbg1,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvBg = tvBg;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.tvbg1 = tvbg1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and its XML layout params are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_link_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    // id is assigned just before each lookup, so when a break leaves this block it names exactly
    // the view that was not found, and views after it are never searched.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvBg;
      RadiusTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RadiusTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReject;
      RadiusTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvbg1;
      RadiusTextView tvbg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvbg1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eight children have been found at this point. The ConstraintLayout cast still fails
      // with ClassCastException if rootView is not that root type.
      return new DialogLinkInviteBinding((ConstraintLayout) rootView, ivHead, tvBg, tvConfirm,
          tvName, tvReject, tvTitle, tvbg1, view);
    }
    // The thrown exception is a NullPointerException carrying the resource entry name; for
    // example, the message ends in id/tvReject when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
