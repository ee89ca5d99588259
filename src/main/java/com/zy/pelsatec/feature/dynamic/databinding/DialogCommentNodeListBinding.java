/*
 * Binds the views of the comment node list dialog, a LinearLayout root, to typed fields. These
 * cover a comment area, three RecyclerViews and a set of views whose ids begin with self. The
 * three-argument inflate inflates dialog_comment_node_list and hands the root to bind. bind checks
 * sixteen child ids in turn and either throws for the first missing one or passes every view to
 * the private constructor. The container field is not looked up by id: it is the root itself, so
 * container and getRoot return the same object.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.dynamic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the resource 'dialog_comment_node_list.xml'.
 */
public final class DialogCommentNodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout commentCl;

  @NonNull
  public final ImageView commentEysIv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final RecyclerView commentRcv;

  @NonNull
  public final TextView commentTv;

  /**
   * Assigned in bind by casting the root rather than by id lookup, so it can never cause a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView giftRcv;

  @NonNull
  public final RecyclerView likeRcv;

  @NonNull
  public final ImageView selfCommentEysIv;

  @NonNull
  public final TextView selfCommentNumTv;

  @NonNull
  public final TextView selfCommentTitleTv;

  @NonNull
  public final TextView selfGiftNumTv;

  @NonNull
  public final TextView selfGiftTitleTv;

  @NonNull
  public final TextView selfLikeNumTv;

  @NonNull
  public final TextView selfLikeTitleTv;

  @NonNull
  public final LinearLayout selfLl;

  private DialogCommentNodeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout commentCl,
      @NonNull ImageView commentEysIv, @NonNull TextView commentNumTv,
      @NonNull RecyclerView commentRcv, @NonNull TextView commentTv,
      @NonNull LinearLayout container, @NonNull RecyclerView giftRcv,
      @NonNull RecyclerView likeRcv, @NonNull ImageView selfCommentEysIv,
      @NonNull TextView selfCommentNumTv, @NonNull TextView selfCommentTitleTv,
      @NonNull TextView selfGiftNumTv, @NonNull TextView selfGiftTitleTv,
      @NonNull TextView selfLikeNumTv, @NonNull TextView selfLikeTitleTv,
      @NonNull LinearLayout selfLl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commentCl = commentCl;
    this.commentEysIv = commentEysIv;
    this.commentNumTv = commentNumTv;
    this.commentRcv = commentRcv;
    this.commentTv = commentTv;
    this.container = container;
    this.giftRcv = giftRcv;
    this.likeRcv = likeRcv;
    this.selfCommentEysIv = selfCommentEysIv;
    this.selfCommentNumTv = selfCommentNumTv;
    this.selfCommentTitleTv = selfCommentTitleTv;
    this.selfGiftNumTv = selfGiftNumTv;
    this.selfGiftTitleTv = selfGiftTitleTv;
    this.selfLikeNumTv = selfLikeNumTv;
    this.selfLikeTitleTv = selfLikeTitleTv;
    this.selfLl = selfLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false. The
    // attach is done afterwards by addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentNodeListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Checks run in the order written, so when several views are missing only the earliest in this
    // order is reported. For example, if both like_rcv and self_ll are absent, id holds
    // R.id.like_rcv at the break and the message names like_rcv; self_ll is never looked up.
    missingId: {
      id = R.id.close_iv;
      // findChildViewById searches only under the rootView passed in and returns null when no
      // descendant has the id, which is what sends control to the break.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.comment_cl;
      ConstraintLayout commentCl = ViewBindings.findChildViewById(rootView, id);
      if (commentCl == null) {
        break missingId;
      }

      id = R.id.comment_eys_iv;
      ImageView commentEysIv = ViewBindings.findChildViewById(rootView, id);
      if (commentEysIv == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_rcv;
      RecyclerView commentRcv = ViewBindings.findChildViewById(rootView, id);
      if (commentRcv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // This cast runs midway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before gift_rcv and the later views are checked, rather than
      // producing a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.gift_rcv;
      RecyclerView giftRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftRcv == null) {
        break missingId;
      }

      id = R.id.like_rcv;
      RecyclerView likeRcv = ViewBindings.findChildViewById(rootView, id);
      if (likeRcv == null) {
        break missingId;
      }

      id = R.id.self_comment_eys_iv;
      ImageView selfCommentEysIv = ViewBindings.findChildViewById(rootView, id);
      if (selfCommentEysIv == null) {
        break missingId;
      }

      id = R.id.self_comment_num_tv;
      TextView selfCommentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selfCommentNumTv == null) {
        break missingId;
      }

      id = R.id.self_comment_title_tv;
      TextView selfCommentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfCommentTitleTv == null) {
        break missingId;
      }

      id = R.id.self_gift_num_tv;
      TextView selfGiftNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selfGiftNumTv == null) {
        break missingId;
      }

      id = R.id.self_gift_title_tv;
      TextView selfGiftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfGiftTitleTv == null) {
        break missingId;
      }

      id = R.id.self_like_num_tv;
      TextView selfLikeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selfLikeNumTv == null) {
        break missingId;
      }

      id = R.id.self_like_title_tv;
      TextView selfLikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfLikeTitleTv == null) {
        break missingId;
      }

      id = R.id.self_ll;
      LinearLayout selfLl = ViewBindings.findChildViewById(rootView, id);
      if (selfLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView field. Both casts yield the same
      // reference that container already holds.
      return new DialogCommentNodeListBinding((LinearLayout) rootView, closeIv, commentCl,
          commentEysIv, commentNumTv, commentRcv, commentTv, container, giftRcv, likeRcv,
          selfCommentEysIv, selfCommentNumTv, selfCommentTitleTv, selfGiftNumTv, selfGiftTitleTv,
          selfLikeNumTv, selfLikeTitleTv, selfLl);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the exception
    // text names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
