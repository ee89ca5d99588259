/*
 * Holds typed references to the views of the message_adapter_family_invite layout. The inflate
 * overloads build the tree and pass its root to bind. bind checks eight children by id and uses
 * the root itself as the container field. The instance is created only after every lookup
 * succeeds. A missing child aborts with an exception naming its id, so no field can be null.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.R;

public final class MessageAdapterFamilyInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatarFamily;

  /**
   * Not looked up by id: bind assigns the root itself here, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView joinBtn;

  /**
   * Typed as plain View, so any widget carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView number;

  /**
   * A Space only reserves room in the layout and draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView subContent;

  @NonNull
  public final AppCompatTextView title;

  private MessageAdapterFamilyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarFamily, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView joinBtn, @NonNull View line,
      @NonNull AppCompatTextView number, @NonNull Space space,
      @NonNull AppCompatTextView subContent, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatarFamily = avatarFamily;
    this.container = container;
    this.content = content;
    this.joinBtn = joinBtn;
    this.line = line;
    this.number = number;
    this.space = space;
    this.subContent = subContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterFamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent; parent only
    // lends layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.message_adapter_family_invite, parent, false);
    if (attachToParent) {
      // parent may be null, so passing true for attachToParent with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterFamilyInviteBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarFamily;
      ShapeableImageView avatarFamily = ViewBindings.findChildViewById(rootView, id);
      if (avatarFamily == null) {
        break missingId;
      }

      // The root is reused as container with no id check, so this step cannot fail on a missing
      // view; a non-ConstraintLayout root would throw ClassCastException here instead. id is left
      // at R.id.avatarFamily, but that no longer matters because the next step overwrites it
      // before any further break.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.joinBtn;
      AppCompatTextView joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View subclass is accepted here, so only the presence of the id is checked, not the
      // widget type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subContent;
      AppCompatTextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and container hold the same
      // reference.
      return new MessageAdapterFamilyInviteBinding((ConstraintLayout) rootView, avatarFamily,
          container, content, joinBtn, line, number, space, subContent, title);
    }
    // Example: if avatarFamily and content exist but joinBtn does not, id holds R.id.joinBtn and
    // the message ends with "id/joinBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
