/*
 * Binds the item_dynamic_video_details layout to typed references for sixteen child views under a
 * ConstraintLayout root. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind looks up each child by ID in a fixed order. It then either returns a fully filled
 * binding through the private constructor or throws, naming the first ID it could not find. All
 * fields are final, so one binding stays tied to the one tree it was built from.
 */
package com.zy.pelsatec.databinding;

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

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.LoadingView;

public final class ItemDynamicVideoDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot and filled in bind by a cast of the
   * view it was given.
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

  /**
   * Looked up under R.id.tv_msg, while the tvMsg field of ItemDynamicVideoBinding uses R.id.tvMsg,
   * so the two layouts carry this text under different IDs.
   */
  @NonNull
  public final ExpandableTextView tvMsg;

  @NonNull
  public final TextView tvNickName;

  /**
   * Typed as plain View, so bind accepts a view of any class at R.id.view_mask, and callers get
   * only View methods; the same holds for viewMaskBottom.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewMaskBottom;

  /**
   * Private, so bindings come only from bind, which has checked each argument for null; it only
   * stores the references.
   */
  private ItemDynamicVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyControlTxVideo emptyControlVideo, @NonNull ImageView ivLike,
      @NonNull ImageView ivUserHead, @NonNull LoadingView loading,
      @NonNull ProgressBar progressbar, @NonNull LabelsView talkLabelsView,
      @NonNull TextView tvAddress, @NonNull TextView tvCall, @NonNull TextView tvComment,
      @NonNull TextView tvFollow, @NonNull TextView tvGift, @NonNull TextView tvLikeNum,
      @NonNull ExpandableTextView tvMsg, @NonNull TextView tvNickName, @NonNull View viewMask,
      @NonNull View viewMaskBottom) {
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

  /**
   * Returns the ConstraintLayout type in place of plain View, so callers need no cast for
   * constraint-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static ItemDynamicVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand when asked, so bind always
   * receives the layout root and not the parent. A given parent still supplies the root's layout
   * parameters.
   */
  @NonNull
  public static ItemDynamicVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_video_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout. Each step writes its ID into id before
   * the search, so a break leaves id at the failing ID. Example: if the loading view is absent, id
   * is R.id.loading at the break and the message names that resource.
   */
  @NonNull
  public static ItemDynamicVideoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.emptyControlVideo;
      // findChildViewById returns null when no child of rootView has the ID; a view of the wrong
      // class there throws ClassCastException at this assignment instead.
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

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // every lookup has succeeded.
      return new ItemDynamicVideoDetailsBinding((ConstraintLayout) rootView, emptyControlVideo,
          ivLike, ivUserHead, loading, progressbar, talkLabelsView, tvAddress, tvCall, tvComment,
          tvFollow, tvGift, tvLikeNum, tvMsg, tvNickName, viewMask, viewMaskBottom);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
