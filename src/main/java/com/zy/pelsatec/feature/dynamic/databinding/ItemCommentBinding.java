/*
 * Wraps the item_comment layout and exposes its comment text, avatar, official badge, nickname and
 * time views as final fields. inflate creates the tree and delegates to bind. bind casts the root,
 * resolves each required child in a fixed order, and either returns a complete binding or throws
 * naming the first ID it could not find. Every field is assigned once in the private constructor,
 * so one binding stays tied to exactly one view tree for its whole life.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentRootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView timeTv;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentRootView, @NonNull TextView commentTv,
      @NonNull ImageView headIv, @NonNull ImageView ivOfficial, @NonNull TextView nicknameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.commentRootView = commentRootView;
    this.commentTv = commentTv;
    this.headIv = headIv;
    this.ivOfficial = ivOfficial;
    this.nicknameTv = nicknameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root; the parent, when
    // given, only supplies layout params for it.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers that want attachment must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // commentRootView is the root itself, not a looked-up child, so it and getRoot() return the
      // same object. It needs no null check because rootView is already required non-null.
      ConstraintLayout commentRootView = (ConstraintLayout) rootView;

      // id is updated before every lookup so the failure path can report which child was absent.
      // For example, if head_iv is missing, comment_tv is found, then id holds R.id.head_iv when
      // the break happens.
      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, commentRootView, commentTv,
          headIv, ivOfficial, nicknameTv, timeTv);
    }
    // This line is reached only through a break. getResourceName turns the stored integer ID into
    // a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
