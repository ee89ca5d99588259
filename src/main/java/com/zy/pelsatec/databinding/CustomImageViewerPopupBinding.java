/*
 * Holds direct, typed references to the views of the custom_image_viewer_popup layout so callers
 * skip repeated lookups. Either inflate overload inflates that layout and hands its root to bind.
 * Bind looks up 22 required child views by id in a fixed order and passes them, with the root, to
 * the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming the missing id's resource, so a returned binding never holds a null
 * view.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.widgets.LabelsView;

public final class CustomImageViewerPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same root object to flView as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the root layout publicly, since bind casts the root view for both this field and
   * rootView.
   */
  @NonNull
  public final ConstraintLayout flView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHello;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final Space space;

  @NonNull
  public final LabelsView talkLabelsView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Looked up by R.id.tv_msg and typed as ExpandableTextView; tvMsg1 below comes from the separate
   * id R.id.tvMsg.
   */
  @NonNull
  public final ExpandableTextView tvMsg;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so bind accepts any view type under R.id.view10.
   */
  @NonNull
  public final View view10;

  private CustomImageViewerPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flView, @NonNull ImageView ivComment, @NonNull ImageView ivGift,
      @NonNull ImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivMsg,
      @NonNull ImageView ivOfficial, @NonNull LinearLayout layout, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llHello, @NonNull LinearLayout llLike,
      @NonNull Space space, @NonNull LabelsView talkLabelsView, @NonNull TextView tvCity,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFollow, @NonNull TextView tvGiftNum,
      @NonNull TextView tvLikeNum, @NonNull ExpandableTextView tvMsg, @NonNull TextView tvMsg1,
      @NonNull TextView tvName, @NonNull View view10) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivComment = ivComment;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMsg = ivMsg;
    this.ivOfficial = ivOfficial;
    this.layout = layout;
    this.llComment = llComment;
    this.llGift = llGift;
    this.llHello = llHello;
    this.llLike = llLike;
    this.space = space;
    this.talkLabelsView = talkLabelsView;
    this.tvCity = tvCity;
    this.tvCommentNum = tvCommentNum;
    this.tvFollow = tvFollow;
    this.tvGiftNum = tvGiftNum;
    this.tvLikeNum = tvLikeNum;
    this.tvMsg = tvMsg;
    this.tvMsg1 = tvMsg1;
    this.tvName = tvName;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attachToParent is false and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so inflate returns the layout root
    // itself and not the parent; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_image_viewer_popup, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageViewerPopupBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the code after the block can report which view
    // was absent.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      // The root itself is cast, not looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view error.
      ConstraintLayout flView = (ConstraintLayout) rootView;
      id = R.id.iv_comment;
      // findChildViewById searches the views under rootView and yields null when no view carries
      // the id.
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // Ids mix underscore and camelCase spellings; each must match the layout's id exactly or
      // this lookup fails.
      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.ll_hello;
      LinearLayout llHello = ViewBindings.findChildViewById(rootView, id);
      if (llHello == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.talkLabelsView;
      LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (talkLabelsView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      ExpandableTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // R.id.tvMsg and R.id.tv_msg are distinct ids, feeding tvMsg1 and tvMsg respectively.
      id = R.id.tvMsg;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root is passed twice, as rootView and as
      // flView.
      return new CustomImageViewerPopupBinding((ConstraintLayout) rootView, flView, ivComment,
          ivGift, ivHead, ivLike, ivMsg, ivOfficial, layout, llComment, llGift, llHello, llLike,
          space, talkLabelsView, tvCity, tvCommentNum, tvFollow, tvGiftNum, tvLikeNum, tvMsg,
          tvMsg1, tvName, view10);
    }
    // Turns the failing id into its full resource name; for example, if the R.id.iv_gift lookup
    // failed, the message ends with a name of the form package:id/iv_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
