/*
 * Binds the item_dynamic_video_details layout. inflate builds the views and passes the root to
 * bind, which finds sixteen required child views under a ConstraintLayout root and stores them in
 * public final fields, so callers can reach each view without looking it up again. Control always
 * runs inflate, then bind, then the private constructor. A binding object is made only after every
 * lookup has succeeded, so none of its fields is ever null. The object holds view references and
 * no other state.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.LoadingView;

/**
 * Each instance ties one inflated root to its children, and that link never changes: all fields
 * are final and are set once in the constructor.
 */
public final class ItemDynamicVideoDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as ConstraintLayout,
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyControlTxVideo emptyControlVideo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LabelsView talkLabelsView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final ExpandableTextView tvMsg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewMaskBottom;

  private ItemDynamicVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyControlTxVideo emptyControlVideo, @NonNull ImageView ivLike,
      @NonNull ImageView ivUserHead, @NonNull LoadingView loading, @NonNull ProgressBar progressbar,
      @NonNull LabelsView talkLabelsView, @NonNull TextView tvAddress, @NonNull TextView tvCall,
      @NonNull TextView tvComment, @NonNull TextView tvFollow, @NonNull TextView tvGift,
      @NonNull TextView tvLikeNum, @NonNull ExpandableTextView tvMsg,
      @NonNull TextView tvNickName, @NonNull View viewMask, @NonNull View viewMaskBottom) {
    this.rootView = rootView;
    this.emptyControlVideo = emptyControlVideo;
    this.ivLike = ivLike;
    this.ivUserHead = ivUserHead;
    this.loading = loading;
    this.progressbar = progressbar;
    this.talkLabelsView = talkLabelsView;
    this.tvAddress = tvAddress;
    this.tvCall = tvCall;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvLikeNum = tvLikeNum;
    this.tvMsg = tvMsg;
    this.tvNickName = tvNickName;
    this.viewMask = viewMask;
    this.viewMaskBottom = viewMaskBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. With a null parent, LayoutInflater does not turn the root's layout_
   * attributes into LayoutParams, so a caller that adds the root to a container later must supply
   * them.
   */
  @NonNull
  public static ItemDynamicVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. The parent, when given, only shapes the root's LayoutParams; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_dynamic_video_details, parent, false);
    // Passing true requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemDynamicVideoDetailsBinding bind(@NonNull View rootView) {
    // id keeps the first child id that could not be found, for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below. The only normal
    // way out of the block is the return at its end.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found. Lookups run in this fixed order, and only the first missing view is reported.
      id = R.id.emptyControlVideo;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. Its
      // generic result is cast at the assignment, so a view of another class with this id would
      // fail with ClassCastException.
      EmptyControlTxVideo emptyControlVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyControlVideo == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.talkLabelsView;
      LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (talkLabelsView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The layout ids tv_msg, view_mask and view_mask_bottom keep their underscores; only the
      // matching field names are camel case.
      id = R.id.tv_msg;
      ExpandableTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_mask_bottom;
      View viewMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ItemDynamicVideoDetailsBinding((ConstraintLayout) rootView, emptyControlVideo,
          ivLike, ivUserHead, loading, progressbar, talkLabelsView, tvAddress, tvCall, tvComment,
          tvFollow, tvGift, tvLikeNum, tvMsg, tvNickName, viewMask, viewMaskBottom);
    }
    // Example: if tvCall is absent, id still holds R.id.tvCall. getResourceName returns its full
    // name ending in id/tvCall, and the message becomes "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
