/*
 * Binds the item_detail_dynamic_video layout, holding its ConstraintLayout root and nineteen
 * required children, among them an EmptyControlTxVideo player, an imageView and an ivVideoIcon.
 * Callers either inflate through one of the two inflate methods or pass an already inflated view
 * to bind; both routes end in bind, which resolves every child once and keeps the references in
 * final fields. Most field names match the image variant, but here rlDynamic is declared as a
 * RelativeLayout rather than a FrameLayout, so code shared by the two item types sees two
 * different declared types for that field.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.dynamic.dynamic.EmptyControlTxVideo;

/**
 * Each public field is set exactly once in the constructor and never reassigned, so views read
 * from it always belong to the tree returned by getRoot.
 */
public final class ItemDetailDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHi;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llWomenHi;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLke;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmptyControlTxVideo videoPlayer;

  private ItemDetailDynamicVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageTv, @NonNull ImageView imageView, @NonNull ImageView ivAge,
      @NonNull ImageView ivHead, @NonNull ImageView ivHi, @NonNull ImageView ivLike,
      @NonNull ImageView ivLike1, @NonNull ImageView ivVideoIcon, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llWomenHi, @NonNull RelativeLayout rlDynamic,
      @NonNull TextView subscribeTv, @NonNull TextView tvHi, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLke, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull EmptyControlTxVideo videoPlayer) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.imageView = imageView;
    this.ivAge = ivAge;
    this.ivHead = ivHead;
    this.ivHi = ivHi;
    this.ivLike = ivLike;
    this.ivLike1 = ivLike1;
    this.ivVideoIcon = ivVideoIcon;
    this.llAge = llAge;
    this.llWomenHi = llWomenHi;
    this.rlDynamic = rlDynamic;
    this.subscribeTv = subscribeTv;
    this.tvHi = tvHi;
    this.tvLikeNum = tvLikeNum;
    this.tvLke = tvLke;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the same view passed to bind, typed as ConstraintLayout because bind casts it to that
   * type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached item; adding it to a container is left to the caller.
   */
  @NonNull
  public static ItemDetailDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams type is used for the root, while false keeps the
    // inflater from attaching; attaching happens only through the branch below.
    View root = inflater.inflate(R.layout.item_detail_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first of the nineteen ids that cannot be found beneath rootView stops the
   * search, and the remaining lookups are never attempted.
   */
  @NonNull
  public static ItemDetailDynamicVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error path name the exact missing view;
      // assigning it after the lookup would report the previous id instead.
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAge;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHi;
      ImageView ivHi = ViewBindings.findChildViewById(rootView, id);
      if (ivHi == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // Distinct from R.id.ivLike; both ids are required, and this view is exposed as ivLike1.
      id = R.id.iv_like;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llWomenHi;
      LinearLayout llWomenHi = ViewBindings.findChildViewById(rootView, id);
      if (llWomenHi == null) {
        break missingId;
      }

      id = R.id.rlDynamic;
      // Declared RelativeLayout here; if the layout defines rlDynamic as some other type, the
      // implicit cast on the generic lookup fails with a ClassCastException at this assignment.
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.subscribe_tv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.tvHi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_lke;
      TextView tvLke = ViewBindings.findChildViewById(rootView, id);
      if (tvLke == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The player is looked up last, so all eighteen other views have already been found by the
      // time a missing video_player is reported.
      id = R.id.video_player;
      EmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemDetailDynamicVideoBinding((ConstraintLayout) rootView, ageTv, imageView,
          ivAge, ivHead, ivHi, ivLike, ivLike1, ivVideoIcon, llAge, llWomenHi, rlDynamic,
          subscribeTv, tvHi, tvLikeNum, tvLke, tvMsg, tvName, tvTime, videoPlayer);
    }
    // The message is built from the resource entry name of the failed id; for example, a missing
    // R.id.video_player yields that id's full resource name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
