/*
 * Inflates the dialog_receive_invite_take_seat layout, or wraps a view that is already inflated,
 * and holds typed references to its ConstraintLayout root and six children: a ShapeableImageView
 * avatar, a GradientTextView, an AppCompatImageView header and three AppCompatTextViews for the
 * title and two buttons. Each inflate overload finishes by calling bind, which resolves the
 * children in a fixed order and alone calls the private constructor. The first missing child
 * aborts binding with a NullPointerException, so a returned object never holds a null view.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.noble.GradientTextView;

public final class DialogReceiveInviteTakeSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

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
   * Private so that bind, after its six successful lookups, is the only way to build an instance.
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
    // Inflates detached with no parent, so the caller decides where the root is added and what
    // layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveInviteTakeSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // parent, without adding it yet.
    View root = inflater.inflate(R.layout.dialog_receive_invite_take_seat, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveInviteTakeSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these six lookups decides which id is reported when more than one is missing:
      // avatar, content, headerImg, navBtn, positiveBtn, then title.
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      // The view under R.id.content must be a GradientTextView here, while the received-seat
      // layout uses an AppCompatTextView under the same id name.
      GradientTextView content = ViewBindings.findChildViewById(rootView, id);
      // This null check catches only an absent view; a view that is present but of another class
      // has already thrown ClassCastException on the assignment above.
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

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogReceiveInviteTakeSeatBinding((ConstraintLayout) rootView, avatar, content,
          headerImg, navBtn, positiveBtn, title);
    }
    // Example: with avatar, content and headerImg present but navBtn absent, id holds R.id.navBtn
    // at this point, so the message names navBtn, and positiveBtn and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
