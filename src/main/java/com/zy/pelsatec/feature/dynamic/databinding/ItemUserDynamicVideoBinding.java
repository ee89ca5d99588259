/*
 * Binds the item_user_dynamic_video layout to typed fields for its 20 required child views,
 * including a video player, a progress bar and a RelativeLayout container. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind.
 * bind checks each id in field order and constructs the binding only if all of them resolve; the
 * first one missing raises a NullPointerException that names it. Every field is final and assigned
 * once by the private constructor, which only bind reaches, so a returned binding holds no null
 * views.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserDynamicVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ConstraintLayout menuCl;

  @NonNull
  public final ProgressBar pbVideo;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final LabelsView talkLabelsView;

  @NonNull
  public final TextView tvComment;

  /**
   * Holds an ImageView, so image methods apply to it, not text ones.
   */
  @NonNull
  public final ImageView tvDynamicDelete;

  @NonNull
  public final TextView tvDynamicState;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as EmptyControlTxVideo, so its own API is reachable without casting from View.
   */
  @NonNull
  public final EmptyControlTxVideo videoPlayer;

  /**
   * Only bind calls this, and only once each argument has passed its null check.
   */
  private ItemUserDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivComment, @NonNull ImageView ivGift,
      @NonNull ImageView ivLike, @NonNull ImageView ivVideoIcon, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llLike, @NonNull ConstraintLayout menuCl,
      @NonNull ProgressBar pbVideo, @NonNull RelativeLayout rlDynamic,
      @NonNull LabelsView talkLabelsView, @NonNull TextView tvComment,
      @NonNull ImageView tvDynamicDelete, @NonNull TextView tvDynamicState,
      @NonNull TextView tvGift, @NonNull TextView tvLike, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull EmptyControlTxVideo videoPlayer) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivComment = ivComment;
    this.ivGift = ivGift;
    this.ivLike = ivLike;
    this.ivVideoIcon = ivVideoIcon;
    this.llComment = llComment;
    this.llGift = llGift;
    this.llLike = llLike;
    this.menuCl = menuCl;
    this.pbVideo = pbVideo;
    this.rlDynamic = rlDynamic;
    this.talkLabelsView = talkLabelsView;
    this.tvComment = tvComment;
    this.tvDynamicDelete = tvDynamicDelete;
    this.tvDynamicState = tvDynamicState;
    this.tvGift = tvGift;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params are built for the root, so its layout_ attributes from the
   * XML are lost until a container sets new ones.
   */
  @NonNull
  public static ItemUserDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself. The parent, if given, only shapes the
    // root's layout params; attachment happens on the next lines.
    View root = inflater.inflate(R.layout.item_user_dynamic_video, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDynamicVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Falling off the end of this block is impossible without a break, because the last statement
    // inside returns; the code after the block therefore only ever handles a failed lookup.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.menu_cl;
      ConstraintLayout menuCl = ViewBindings.findChildViewById(rootView, id);
      if (menuCl == null) {
        break missingId;
      }

      id = R.id.pbVideo;
      ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbVideo == null) {
        break missingId;
      }

      id = R.id.rlDynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.talkLabelsView;
      LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (talkLabelsView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDynamicDelete;
      ImageView tvDynamicDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDelete == null) {
        break missingId;
      }

      id = R.id.tvDynamicState;
      TextView tvDynamicState = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicState == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if video_player were the only id absent, all 19 earlier lookups succeed first. id
      // is left as R.id.video_player, and the error names that view.
      id = R.id.video_player;
      EmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after the lookups have all passed.
      return new ItemUserDynamicVideoBinding((ConstraintLayout) rootView, dividerLine, ivComment,
          ivGift, ivLike, ivVideoIcon, llComment, llGift, llLike, menuCl, pbVideo, rlDynamic,
          talkLabelsView, tvComment, tvDynamicDelete, tvDynamicState, tvGift, tvLike, tvTime,
          tvTitle, videoPlayer);
    }
    // Because id holds the failed lookup, getResourceName yields its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
