/*
 * Binds the item_comment layout, exposing its avatar, badge and text views as typed fields, plus
 * the root itself under the name commentRootView. inflate builds the tree and delegates to bind.
 * bind resolves five children by id in a fixed order and throws on the first one missing. getRoot
 * and commentRootView return the same ConstraintLayout instance.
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

import com.zy.pelsatec.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the view it receives.
   */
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
    // Inflates with no parent, so no parent layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false. The addView below attaches
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // commentRootView comes from the root itself, so the missing-view path can only be reached
    // through the five child lookups that follow.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout commentRootView = (ConstraintLayout) rootView;

      // Example: if nickname_tv is absent, comment_tv, head_iv and iv_official resolve, id becomes
      // R.id.nickname_tv, the break skips time_tv, and the exception names nickname_tv.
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

      return new ItemCommentBinding((ConstraintLayout) rootView, commentRootView, commentTv, headIv,
          ivOfficial, nicknameTv, timeTv);
    }
    // getResourceName converts the id left by the failing lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
