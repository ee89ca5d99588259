/*
 * Holds typed references to the root LinearLayout of the fragment_comment layout and to five views
 * inside it, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every child by id and only then calls the private
 * constructor. If any child is absent, construction stops with a NullPointerException naming that
 * id, so a finished instance holds five non-null views from one tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvadex.tianliao.R;
import com.zy.pelsatec.widgets.CommentListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentEysIv;

  @NonNull
  public final CommentListView commentRcv;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final TextView commentTotalNumTv;

  @NonNull
  public final LinearLayout nullLl;

  /**
   * Private, so every instance goes through bind and its lookups; the arguments are stored as
   * given and never reassigned.
   */
  private FragmentCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentEysIv,
      @NonNull CommentListView commentRcv, @NonNull TextView commentTitleTv,
      @NonNull TextView commentTotalNumTv, @NonNull LinearLayout nullLl) {
    this.rootView = rootView;
    this.commentEysIv = commentEysIv;
    this.commentRcv = commentRcv;
    this.commentTitleTv = commentTitleTv;
    this.commentTotalNumTv = commentTotalNumTv;
    this.nullLl = nullLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // makes inflate return the layout's own root rather than parent, which is what bind must
    // search; attaching is then done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.comment_eys_iv;
      ImageView commentEysIv = ViewBindings.findChildViewById(rootView, id);
      if (commentEysIv == null) {
        break missingId;
      }

      id = R.id.comment_rcv;
      CommentListView commentRcv = ViewBindings.findChildViewById(rootView, id);
      if (commentRcv == null) {
        break missingId;
      }

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.comment_total_num_tv;
      TextView commentTotalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTotalNumTv == null) {
        break missingId;
      }

      id = R.id.null_ll;
      LinearLayout nullLl = ViewBindings.findChildViewById(rootView, id);
      if (nullLl == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentCommentBinding((LinearLayout) rootView, commentEysIv, commentRcv,
          commentTitleTv, commentTotalNumTv, nullLl);
    }
    // id still holds the id of the lookup that broke out: if comment_title_tv is absent, the first
    // two views are found, the third check breaks with id at R.id.comment_title_tv, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
