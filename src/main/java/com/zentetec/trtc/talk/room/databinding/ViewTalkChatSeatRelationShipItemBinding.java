/*
 * Maps the view_talk_chat_seat_relation_ship_item layout onto typed fields: the level and line
 * images, the name text, an AnimView and a nested ConstraintLayout. The inflate overloads create
 * the tree and pass it to bind. bind resolves all five children by ID under a FrameLayout root
 * before the private constructor stores them, so no field of an instance is null.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qgame.animplayer.AnimView;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTalkChatSeatRelationShipItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView relationLevel;

  @NonNull
  public final AppCompatImageView relationLine;

  @NonNull
  public final AppCompatTextView relationName;

  @NonNull
  public final AnimView relationShipItem;

  @NonNull
  public final ConstraintLayout relationShipItemV2;

  private ViewTalkChatSeatRelationShipItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView relationLevel, @NonNull AppCompatImageView relationLine,
      @NonNull AppCompatTextView relationName, @NonNull AnimView relationShipItem,
      @NonNull ConstraintLayout relationShipItemV2) {
    this.rootView = rootView;
    this.relationLevel = relationLevel;
    this.relationLine = relationLine;
    this.relationName = relationName;
    this.relationShipItem = relationShipItem;
    this.relationShipItemV2 = relationShipItemV2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkChatSeatRelationShipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkChatSeatRelationShipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Attaching is the separate
    // addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_talk_chat_seat_relation_ship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only when the constructor is called, after all five lookups succeed. A root
   * that is not a FrameLayout therefore passes the missing-view checks and then fails with
   * ClassCastException.
   */
  @NonNull
  public static ViewTalkChatSeatRelationShipItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks stop at the first miss in the order relationLevel, relationLine, relationName,
    // relationShipItem, relationShipItemV2, so only that one ID is reported.
    missingId: {
      id = R.id.relationLevel;
      AppCompatImageView relationLevel = ViewBindings.findChildViewById(rootView, id);
      if (relationLevel == null) {
        break missingId;
      }

      id = R.id.relationLine;
      AppCompatImageView relationLine = ViewBindings.findChildViewById(rootView, id);
      if (relationLine == null) {
        break missingId;
      }

      id = R.id.relationName;
      AppCompatTextView relationName = ViewBindings.findChildViewById(rootView, id);
      if (relationName == null) {
        break missingId;
      }

      id = R.id.relationShipItem;
      AnimView relationShipItem = ViewBindings.findChildViewById(rootView, id);
      if (relationShipItem == null) {
        break missingId;
      }

      id = R.id.relationShipItemV2;
      ConstraintLayout relationShipItemV2 = ViewBindings.findChildViewById(rootView, id);
      if (relationShipItemV2 == null) {
        break missingId;
      }

      return new ViewTalkChatSeatRelationShipItemBinding((FrameLayout) rootView, relationLevel,
          relationLine, relationName, relationShipItem, relationShipItemV2);
    }
    // Example: with relationName missing, id still holds R.id.relationName, and the exception
    // message names it in package:id/relationName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
