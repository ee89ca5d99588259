/*
 * Binds the views of the item_user_dynamic_video layout to typed final fields, so callers can
 * reach twenty child views and the ConstraintLayout root without doing their own lookups. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and hands all of
 * them to the private constructor at once. The constructor is private and is reached only after
 * every lookup has succeeded, so no instance ever holds a null field. A missing child or a root
 * that is not a ConstraintLayout makes bind throw instead of returning a partial object.
 */
package com.zy.pelsatec.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.widgets.LabelsView;

public final class ItemUserDynamicVideoBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept private and exposed only through getRoot.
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
   * Typed as an ImageView even though its name starts with tv, so TextView methods are not
   * available on it.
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

  @NonNull
  public final EmptyControlTxVideo videoPlayer;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ItemUserDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivComment, @NonNull ImageView ivGift,
      @NonNull ImageView ivLike, @NonNull ImageView ivVideoIcon, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llLike,
      @NonNull ConstraintLayout menuCl, @NonNull ProgressBar pbVideo,
      @NonNull RelativeLayout rlDynamic, @NonNull LabelsView talkLabelsView,
      @NonNull TextView tvComment, @NonNull ImageView tvDynamicDelete,
      @NonNull TextView tvDynamicState, @NonNull TextView tvGift, @NonNull TextView tvLike,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull EmptyControlTxVideo videoPlayer) {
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

  /**
   * Returns the same ConstraintLayout that bind was given, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the layout root gets no parent-derived layout
    // params and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because with true inflate
    // would return the parent instead of the layout root that bind needs. The parent is used here
    // only to build layout params for the root.
    View root = inflater.inflate(R.layout.item_user_dynamic_video, parent, false);
    // For example, inflate(inflater, list, true) inflates the row with list's layout params, adds
    // it to list and then binds it. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDynamicVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On success, the method returns from inside this labeled block. Any break skips straight to
    // the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.divider_line;
      // findChildViewById searches the descendants of rootView, not rootView itself. A null result
      // means no such view exists under that id.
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

      id = R.id.video_player;
      EmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is handed a root of
      // another type, even when every child was found.
      return new ItemUserDynamicVideoBinding((ConstraintLayout) rootView, dividerLine, ivComment,
          ivGift, ivLike, ivVideoIcon, llComment, llGift, llLike, menuCl, pbVideo, rlDynamic,
          talkLabelsView, tvComment, tvDynamicDelete, tvDynamicState, tvGift, tvLike, tvTime,
          tvTitle, videoPlayer);
    }
    // getResourceName gives the full package:type/entry name. If both iv_gift and tvTime are
    // absent, only iv_gift is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
