/*
 * Inflates the dialog_comment_list layout and holds typed references to its seventeen child views
 * under a LinearLayout root. The inflate overloads create the tree and optionally attach it. bind
 * then looks up every child by id in a fixed order and builds the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first absent id. Each field is final and
 * set once by the private constructor, which only bind calls.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.widgets.CommentListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommentListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and kept private; the other fields are public
   * for direct use.
   */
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

  /**
   * Typed as the app's own CommentListView, so the lookup in bind casts to that class and fails
   * with ClassCastException if the layout holds a different view under comment_rcv.
   */
  @NonNull
  public final CommentListView commentRcv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ListView giftLv;

  @NonNull
  public final ListView likeLv;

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

  /**
   * A SmartRefreshLayout from the scwang refresh library, found by id like the other children
   * rather than taken from the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only way to build an instance; its argument order must match the call
   * at the end of bind, since many parameters share a type and a swap would not be caught by the
   * compiler.
   */
  private DialogCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout commentCl, @NonNull ImageView commentEysIv,
      @NonNull TextView commentNumTv, @NonNull CommentListView commentRcv,
      @NonNull TextView commentTv, @NonNull ListView giftLv, @NonNull ListView likeLv,
      @NonNull ImageView selfCommentEysIv, @NonNull TextView selfCommentNumTv,
      @NonNull TextView selfCommentTitleTv, @NonNull TextView selfGiftNumTv,
      @NonNull TextView selfGiftTitleTv, @NonNull TextView selfLikeNumTv,
      @NonNull TextView selfLikeTitleTv, @NonNull LinearLayout selfLl,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commentCl = commentCl;
    this.commentEysIv = commentEysIv;
    this.commentNumTv = commentNumTv;
    this.commentRcv = commentRcv;
    this.commentTv = commentTv;
    this.giftLv = giftLv;
    this.likeLv = likeLv;
    this.selfCommentEysIv = selfCommentEysIv;
    this.selfCommentNumTv = selfCommentNumTv;
    this.selfCommentTitleTv = selfCommentTitleTv;
    this.selfGiftNumTv = selfGiftNumTv;
    this.selfGiftTitleTv = selfGiftTitleTv;
    this.selfLikeNumTv = selfLikeNumTv;
    this.selfLikeTitleTv = selfLikeTitleTv;
    this.selfLl = selfLl;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; attaching is done by
    // addView below so that the attachToParent flag alone decides it, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // id of the view that was not found; for example, if gift_lv is absent, the six lookups before
    // it succeed and the message names gift_lv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.comment_cl;
      ConstraintLayout commentCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentCl == null) {
        break missingId;
      }

      id = R.id.comment_eys_iv;
      ImageView commentEysIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentEysIv == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_rcv;
      // The cast happens before the null check, so a view of the wrong type under this id fails
      // here with ClassCastException rather than reaching the missing-view message.
      CommentListView commentRcv = (CommentListView) ViewBindings.findChildViewById(rootView, id);
      if (commentRcv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.gift_lv;
      ListView giftLv = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (giftLv == null) {
        break missingId;
      }

      id = R.id.like_lv;
      ListView likeLv = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (likeLv == null) {
        break missingId;
      }

      id = R.id.self_comment_eys_iv;
      ImageView selfCommentEysIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selfCommentEysIv == null) {
        break missingId;
      }

      id = R.id.self_comment_num_tv;
      TextView selfCommentNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selfCommentNumTv == null) {
        break missingId;
      }

      id = R.id.self_comment_title_tv;
      TextView selfCommentTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selfCommentTitleTv == null) {
        break missingId;
      }

      id = R.id.self_gift_num_tv;
      TextView selfGiftNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selfGiftNumTv == null) {
        break missingId;
      }

      id = R.id.self_gift_title_tv;
      TextView selfGiftTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selfGiftTitleTv == null) {
        break missingId;
      }

      id = R.id.self_like_num_tv;
      TextView selfLikeNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selfLikeNumTv == null) {
        break missingId;
      }

      id = R.id.self_like_title_tv;
      TextView selfLikeTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selfLikeTitleTv == null) {
        break missingId;
      }

      id = R.id.self_ll;
      LinearLayout selfLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selfLl == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // This is the last lookup; reaching the return below means all seventeen children were
      // found.
      SmartRefreshLayout smartRefreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException at this point.
      return new DialogCommentListBinding((LinearLayout) rootView, closeIv, commentCl, commentEysIv,
          commentNumTv, commentRcv, commentTv, giftLv, likeLv, selfCommentEysIv, selfCommentNumTv,
          selfCommentTitleTv, selfGiftNumTv, selfGiftTitleTv, selfLikeNumTv, selfLikeTitleTv,
          selfLl, smartRefreshLayout);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
