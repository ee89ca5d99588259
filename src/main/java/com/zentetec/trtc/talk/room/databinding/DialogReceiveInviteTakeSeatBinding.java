/*
 * Gives typed, non-null access to the six children of the dialog_receive_invite_take_seat layout
 * under its ConstraintLayout root: a ShapeableImageView, a GradientTextView, an AppCompatImageView
 * and three AppCompatTextViews. inflate creates the tree and optionally adds it to a parent, then
 * bind resolves each child by ID in declaration order. Any missing child stops binding and raises
 * a NullPointerException carrying that child's resource name.
 */
package com.zentetec.trtc.talk.room.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.zentetec.trtc.talk.room.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

public final class DialogReceiveInviteTakeSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * GradientTextView comes from a different package, so the layout element for content must be
   * that class or a subclass, or the lookup's assignment throws.
   */
  @NonNull
  public final GradientTextView content;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final AppCompatTextView navBtn;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor is private, and every field is assigned from bind's already-checked lookups.
   */
  private DialogReceiveInviteTakeSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull GradientTextView content,
      @NonNull AppCompatImageView headerImg, @NonNull AppCompatTextView navBtn,
      @NonNull AppCompatTextView positiveBtn, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.headerImg = headerImg;
    this.navBtn = navBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveInviteTakeSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveInviteTakeSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the root itself; a
    // non-null parent only lends layout params here.
    View root = inflater.inflate(R.layout.dialog_receive_invite_take_seat, parent, false);
    // A true flag with a null parent leads to addView on null and a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveInviteTakeSeatBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first one that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      GradientTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.navBtn;
      AppCompatTextView navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six lookups have passed at this point, and the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogReceiveInviteTakeSeatBinding((ConstraintLayout) rootView, avatar, content,
          headerImg, navBtn, positiveBtn, title);
    }
    // For example, if avatar, content and headerImg resolve but navBtn does not, id is R.id.navBtn
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
